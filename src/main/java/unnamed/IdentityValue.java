/*
 * A node whose modifyValue ignores both arguments and returns the node itself.
 */
package unnamed;

public final class IdentityValue extends NodeBase implements ValueModifier {
    public Object payload;

    @Override
    public final Object modifyValue(Listener listener, Object subject) {
        return this;
    }
}
