/*
 * A ModifierNode whose release step only advances the slot table reader; DEFAULT is one shared
 * instance built with 0, 0 and 3.
 */
package unnamed;

public final class NoOpSpec extends ModifierNode {
    public static final NoOpSpec DEFAULT = new NoOpSpec(0, 0, 3);

    public NoOpSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public void release(OperationArgs operationArgs, NodeApplier applier, SlotTableReader slotTableReader, RememberTracker rememberTracker, ErrorContext errorContext) {
        slotTableReader.advance();
    }


}
