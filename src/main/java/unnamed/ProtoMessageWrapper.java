package unnamed;

/**
 * Wrapper that only passes the parent to the base message wrapper.
 */
public final class ProtoMessageWrapper extends MessageWrapperBase {
    public ProtoMessageWrapper(MessageParent parent) {
        super(parent);
    }
}
