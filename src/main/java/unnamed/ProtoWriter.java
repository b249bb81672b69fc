/*
 * A closeable sink for numbered fields holding strings, 64-bit and 32-bit integers, byte arrays
 * and doubles, with an explicit flush.
 */
package unnamed;

import java.io.Closeable;

public interface ProtoWriter extends Closeable {

    void writeString(int fieldNumber, String value);

    void writeInt64(int fieldNumber, long value);

    void writeInt32(int fieldNumber);

    void writeBytes(int fieldNumber, byte[] bytes);

    void flush();

    void writeDouble(int fieldNumber, double value);
}
