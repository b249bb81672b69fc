/*
 * Thin ProtoBuilderBase subclass that only hands its message to the superclass constructor.
 */
package unnamed;

public final class ArrayStateWrapper extends ProtoBuilderBase {
    public ArrayStateWrapper(ProtoMessage message) {
        super(message);
    }
}
