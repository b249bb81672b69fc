/*
 * Hands out an AES-CMAC factory only after three checks pass in order: HashUtil.check(1), a probe
 * that the given provider offers an AESCMAC Mac, and validation of the key parameters, after which
 * an AES key spec is built from the key bytes. If the first check fails, the method logs and
 * returns null instead of throwing, so callers must handle null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacFactory {
    public static AesCmacFactory create(CmacKey cmacKey, Provider provider) throws GeneralSecurityException {
        AesCmacFactory port = new AesCmacFactory();
        if (!HashUtil.check(1)) {
            EnumFactory.log("Cannot use AES-CMAC in FIPS-mode.");
            return null;
        }
        try {
            // The probe only tests availability; the Mac instance is not kept.
            Mac.getInstance("AESCMAC", provider);
        } catch (NoSuchAlgorithmException e) {
            throw new GeneralSecurityException("AES-CMAC not available.", e);
        }
        cmacKey.parameters.checkValid();
        new SecretKeySpec(((HpkeKeyPair) cmacKey.keyMaterial.value).getKeyBytes(), "AES");
        return port;
    }
}
