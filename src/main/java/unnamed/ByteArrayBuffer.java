/*
 * Views a byte array through a logical length that may be shorter than the array; getByte checks
 * indexes against that length, while getByteUnchecked reads the array directly.
 */
package unnamed;

public final class ByteArrayBuffer extends BufferBase {

    public final int length;

    public ByteArrayBuffer(int len, byte[] data) {
        super(data);

        checkBounds(0, len, data.length);
        length = len;
    }

    @Override
    public final byte getByte(int i) {
        int lim = this.length;
        // The OR is negative when i < 0 or i >= lim: with lim 4 and i 4, lim - 5 is -1.
        if (((lim - (i + 1)) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(HashUtil.toString(i, "Index < 0: "));
            } else {
                throw new ArrayIndexOutOfBoundsException(StringHelpers.format(
                        "Index > length: ", i, lim, ", "));
            }
        }
        return data[i];
    }

    @Override
    public final byte getByteUnchecked(int offset) {
        return this.data[offset];
    }

    @Override
    public final int size() {
        return this.length;
    }

}
