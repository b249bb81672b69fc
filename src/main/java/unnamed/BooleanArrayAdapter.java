/*
 * Adapts boolean[] values to a primitive codec that works through a BooleanBuffer while decoding.
 * Decoding appends one boolean at a time, read through the inherited descriptor at a given index.
 * toBuilder turns an existing array into a buffer so that more values can be appended. Encoding
 * walks an array and writes each element with its index.
 */
package unnamed;

public final class BooleanArrayAdapter extends PrimitiveCodec {
    public static final BooleanArrayAdapter INSTANCE = new BooleanArrayAdapter(BooleanCodec.INSTANCE);

    @Override
    public final int size(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        // getClass() is called only to throw a NullPointerException for a null array before its
        // length is read.
        zArr.getClass();
        return zArr.length;
    }

    @Override
    public final void readElement(FieldReader fieldReader, int i, Object obj) {
        BooleanBuffer booleanBuffer = (BooleanBuffer) obj;
        booleanBuffer.getClass();
        boolean z = fieldReader.readBoolean(this.descriptor, i);
        // Runs before the store so the buffer has room at index size; the value is then written
        // there and size moves up by one.
        GrowableBuffer.ensureRoom(booleanBuffer);
        booleanBuffer.values[booleanBuffer.size++] = z;
    }

    @Override
    public final Object toBuilder(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        zArr.getClass();
        BooleanBuffer booleanBuffer = new BooleanBuffer();
        // The buffer takes the passed array itself, not a copy, and size equals its length.
        booleanBuffer.values = zArr;
        booleanBuffer.size = zArr.length;
        booleanBuffer.ensureCapacity(10);
        return booleanBuffer;
    }

    @Override
    public final Object newEmptyArray() {
        return new boolean[0];
    }

    @Override
    public final void writeArray(FieldWriter fieldWriter, Object obj, int i) {
        boolean[] zArr = (boolean[]) obj;
        fieldWriter.getClass();
        zArr.getClass();
        // Only the first i elements are written, each tagged with its position; an i larger than
        // the array length throws ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            fieldWriter.writeBoolean(this.descriptor, i2, zArr[i2]);
        }
    }

    public BooleanArrayAdapter(Serializer serializer) {
        super(serializer);
    }
}
