/*
 * Singleton property accessor for the int flags field of MetadataFlagsHolder: get returns the
 * field boxed, and set stores any Number narrowed through intValue.
 */
package unnamed;

public final class MetadataFlagsProperty extends MutablePropertyBase {
    public static final MetadataFlagsProperty instance = new MetadataFlagsProperty("flags", 0, "getFlags$kotlin_metadata()I", MetadataFlagsHolder.class);

    public MetadataFlagsProperty(String name, int flags, String signature, Class cls) {
        super(name, flags, signature, cls);
    }

    @Override
    public final Object get(Object obj) {
        return ((MetadataFlagsHolder) obj).flags;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((MetadataFlagsHolder) obj).flags = ((Number) obj2).intValue();
    }
}
