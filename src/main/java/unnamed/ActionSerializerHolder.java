/*
 * Hands out the shared ActionSerializer singleton as a TypeSerializer on request.
 */
package unnamed;

public final class ActionSerializerHolder {

    public final TypeSerializer serializer() {
        return ActionSerializer.INSTANCE;
    }
}
