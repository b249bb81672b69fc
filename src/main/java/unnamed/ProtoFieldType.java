/*
 * Lists protobuf field kinds, each with the default value that a field of that kind holds; the
 * enum and message kinds have none and store null.
 */
package unnamed;

public enum ProtoFieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteBlock.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    public final Object defaultValue;
    
    private ProtoFieldType(final Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
