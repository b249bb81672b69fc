/*
 * Adds nothing to WrapperBase; it only passes its GeneratedMessage to the superclass.
 */
package unnamed;

public final class ForwardingWrapper extends WrapperBase {
    public ForwardingWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
