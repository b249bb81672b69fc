/*
 * Declares what a DRM backend offers: provisioning, querying and closing sessions, building and
 * answering key requests, restoring stored keys, listening for events, and releasing. Checked
 * Android media exceptions signal an unprovisioned device or a server denial.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmBridge {
   byte[] getProvisionRequest() throws MediaDrmException;

   DrmSessionInfo getCryptoSession();

   byte[] provideProvisionResponse(byte[] scope, byte[] response) throws DeniedByServerException, NotProvisionedException;

   boolean requiresSecureDecoder(byte[] sessionId, String mimeType);

   DrmConfig createKeyRequest(byte[] sessionId);

   Map queryKeyStatus(byte[] sessionId);

   void closeSession(byte[] sessionId);

   void release();

   void setOnEventListener(DrmEventListener listener);

   int getSessionCount();

   void provideKeyResponse(byte[] response) throws DeniedByServerException;

   void restoreKeys(byte[] sessionId, byte[] keySetId);

   DrmKeyRequest getKeyRequest(byte[] scope, List schemeData, int keyType, HashMap optionalParameters) throws NotProvisionedException;

   /**
    * Does nothing by default, so only backends that use the player id need to override it.
    */
   default void setKeyStatusListener(byte[] sessionId, PlayerSessionId playerId) {
   }
}
