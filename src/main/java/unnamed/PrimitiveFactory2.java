/*
 * Builds a SecurePrimitive from key material; failures throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory2 {
    SecurePrimitive createPrimitive(KeyMaterial keyData) throws GeneralSecurityException;
}
