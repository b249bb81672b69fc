/*
 * Returns the shared w34 held in hd6.a on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final w34 serializer() {
        return hd6.a;
    }
}
