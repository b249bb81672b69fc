/*
 * One read method that takes a byte array, an offset and a count and returns an int. It declares
 * InterruptedIOException, UnsupportedEncodingException and three other exception types.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

public interface ReadableSource2 {
    int read(byte[] sink, int offset, int byteCount)
            throws InterruptedIOException, UnsupportedEncodingException, oc1, vc0, vt5;
}
