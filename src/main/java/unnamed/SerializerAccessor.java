/*
 * Returns the shared AccessorSerializer.INSTANCE on every call and holds no state.
 */
package unnamed;

public final class SerializerAccessor {
    public final TypeSerializer serializer() {
        return AccessorSerializer.INSTANCE;
    }
}
