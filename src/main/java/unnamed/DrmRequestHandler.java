/*
 * Runs DRM provisioning and key requests for a DrmManager on the looper's thread and posts each
 * outcome back to the manager's own handler. handleMessage reads the RequestPayload from
 * message.obj and picks the request by what. The requester's response or the resulting exception
 * becomes the reply. Retryable failures are reposted after a policy delay while retries remain.
 * The released flag, checked under this object's lock, stops both reposting and delivery.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Pair;

import java.io.IOException;

public final class DrmRequestHandler extends Handler {
    /**
     * Read only inside synchronized(this); once true, no retry is queued and no result is posted.
     */
    public boolean released;
    public final DrmManager after;

    public DrmRequestHandler(final DrmManager manager, final Looper looper) {
        super(looper);
        this.after = manager;
    }

    @Override
    public final void handleMessage(final Message message) {
        final RequestPayload payload = (RequestPayload) message.obj;
        Object response;
        try {
            final int what = message.what;
            // what 1 sends a provisioning request and what 2 a key request on the manager's
            // session. Any other value throws a RuntimeException, which the generic catch logs and
            // returns as the response.
            if (what != 1) {
                if (what != 2) {
                    throw new RuntimeException();
                }
                final DrmManager manager = this.after;
                response = manager.requester.sendKeyRequest(manager.sessionId, (LicenseKeyRequest) payload.request);
            } else {
                response = this.after.requester.sendProvisioningRequest((ProvisioningRequest) payload.request);
            }
        } catch (final RetryableException ex) {
            final RequestPayload retryPayload = (RequestPayload) message.obj;
            // errorCount lives on the payload, and Message.obtain(message) copies the same obj, so
            // the count grows across reposts. Example: if maxRetries gives 3, failures one to
            // three are retried and the fourth is delivered.
            if (retryPayload.allowRetry && ++retryPayload.errorCount <= this.after.errorPolicy.maxRetries(3)) {
                final Object nextId = LoadEventCounter.NEXT_ID;
                SystemClock.elapsedRealtime();
                SystemClock.elapsedRealtime();
                IOException cause;
                // The policy is always given an IOException: the cause itself when it is one,
                // otherwise the cause wrapped in DrmWrappedException.
                if (ex.getCause() instanceof IOException) {
                    cause = (IOException) ex.getCause();
                } else {
                    final Throwable wrapped = ex.getCause();
                    cause = new DrmWrappedException(wrapped);
                }
                final RetryPolicy errorPolicy = this.after.errorPolicy;
                final int errorCount = retryPayload.errorCount;
                final long retryDelayMs = errorPolicy.retryDelayMs(new LoadErrorDetails(cause, errorCount, 7));
                // A delay equal to this sentinel cancels the retry, and the exception is delivered
                // below like any other.
                if (retryDelayMs != -9223372036854775807L) {
                    synchronized (this) {
                        if (!this.released) {
                            sendMessageDelayed(Message.obtain(message), retryDelayMs);
                            return;
                        }
                    }
                }
            }
            response = ex;
        } catch (final Exception ex) {
            response = ex;
            Logger.warn("DefaultDrmSession", "Key/provisioning request produced an unexpected exception. Not retrying.", ex);
        }
        final RetryPolicy errorPolicy = this.after.errorPolicy;
        final long startTimeMs = payload.startTimeMs;
        errorPolicy.getClass();
        synchronized (this) {
            if (!this.released) {
                // Posts Pair(request, response) with the same what as the incoming message.
                this.after.handler.obtainMessage(message.what, Pair.create(payload.request, response)).sendToTarget();
            }
        }
    }
}
