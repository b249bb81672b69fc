/*
 * Declares byte-array encrypt and decrypt operations that take associated data and may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface CipherPrimitive {

    byte[] encrypt(byte[] plaintext, byte[] aad)
            throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] aad)
            throws GeneralSecurityException;
}
