/*
 * Declares a buffered reader that is both a DataSource and a ReadableByteChannel. It exposes its
 * underlying SegmentBuffer and offers typed reads of bytes, integers, decimal longs, UTF-8 text,
 * lines, byte sequences and ranges. Several of these reads declare EOFException for when the data
 * runs out.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends DataSource, ReadableByteChannel {

    SegmentBuffer buffer();

    String readString(Charset charset);

    byte readByte();

    byte[] readByteArray() throws EOFException;

    void readFully(byte[] bytes) throws EOFException;

    int readInt();

    long readLong();

    short readShort();

    void require(long byteCount);

    void skip(long byteCount);

    int select(SelectOptions options);

    long readDecimalLong() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    String readUtf8Line() throws EOFException;

    boolean request(long byteCount);

    InputStream inputStream();

    void readTo(SegmentBuffer sink, long byteCount) throws EOFException;

    ByteSequence readByteString(long byteCount);

    boolean rangeEquals(long offset, ByteSequence bytes);
}
