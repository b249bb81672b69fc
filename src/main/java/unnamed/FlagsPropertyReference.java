/*
 * A singleton property reference that reads and writes the int flags field of a FlagsHolder,
 * boxing the value as an Integer on get and unboxing it on set.
 */
package unnamed;

public final class FlagsPropertyReference extends MutablePropertyRef {
    public static final FlagsPropertyReference INSTANCE = new FlagsPropertyReference("flags", 0, "getFlags$kotlin_metadata()I", FlagsHolder.class);

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((FlagsHolder) receiver).flags);
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((FlagsHolder) receiver).flags = ((Number) value).intValue();
    }

    public FlagsPropertyReference(String name, int arity, String signature, Class owner) {
        super(name, arity, signature, owner);
    }
}
