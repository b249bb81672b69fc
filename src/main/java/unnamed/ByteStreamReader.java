/*
 * Declares a byte reader that keeps a read position and a separate peek position. Its read, skip
 * and peek calls take a buffer, offset and length, and the Optional variants return a boolean and
 * take an allowEnd flag.
 */
package unnamed;

/**
 * A byte-oriented stream reader for parsing structured binary data.
 */
public interface ByteStreamReader extends ReadableSource2 {

    long getLength();

    long getPosition();

    void resetPeekPosition();

    boolean peekOptional(byte[] buffer, int offset, int length, boolean allowEnd)
            ;

    int skipBytes(int length)
            ;

    long getPeekPosition();

    int readBytes(byte[] buffer, int offset, int length)
            ;

    void advancePeekPosition(int length);

    boolean readOptional(byte[] buffer, int offset, int length, boolean allowEnd)
            ;

    boolean advancePeek(int target, boolean allowEnd);

    void peekFully(byte[] buffer, int offset, int length)
            ;

    void skipFully(int length)
            ;

    void readFully(byte[] buffer, int offset, int length)
            ;
}
