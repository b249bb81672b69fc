/*
 * A builder subclass that only hands the given message to its base.
 */
package unnamed;

public final class ReadOnlyWrapper extends MessageBuilderBase {
    public ReadOnlyWrapper(MessageBase message) {
        super(message);
    }
}
