/*
 * Declares one byte-array transform over input plus associated data, which may throw.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface BytesOperation {
    public byte[] process(byte[] input, byte[] aad) throws GeneralSecurityException;
}
