/*
 * Reads typed values from a structured source, each addressed by a descriptor plus a field index.
 * Most reads take a SerialDescriptor, while the float, byte, double, short and field-value reads
 * take a DataBuffer. readMessage and readGroup also take a serializer and an existing object, and
 * reset, getSchema and getSize cover state and shape.
 */
package unnamed;

public interface FieldReader {

    boolean readBoolean(SerialDescriptor descriptor, int index);

    char readChar(SerialDescriptor descriptor, int index);

    void reset(SerialDescriptor descriptor);

    Schema getSchema();

    FieldValue readFieldValue(DataBuffer descriptor, int index);

    float readFloat(DataBuffer descriptor, int index);

    byte readByte(DataBuffer descriptor, int index);

    String readString(SerialDescriptor descriptor, int index);

    int readInt(SerialDescriptor descriptor, int index);

    Object readMessage(SerialDescriptor descriptor, int index, KSerializer serializer, Object obj);

    long readLong(SerialDescriptor descriptor, int index);

    int getSize(SerialDescriptor descriptor);

    double readDouble(DataBuffer descriptor, int index);

    short readShort(DataBuffer descriptor, int index);

    Object readGroup(SerialDescriptor descriptor, int index, KSerializer serializer, Object obj);
}
