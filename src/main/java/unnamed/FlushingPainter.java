/*
 * A stateless change operation, shared through INSTANCE, that removes the slot editor's current
 * group through the applier and then skips past it.
 */
package unnamed;

public final class FlushingPainter extends ChangeOperation {
    public static final FlushingPainter INSTANCE = new FlushingPainter(0, 0, 3);

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberTracker, ErrorContext errorContext) {
        SlotOps.removeCurrentGroup(slots, applier, 0);
        slots.skipGroup();
    }

    public FlushingPainter(int ints, int objects, int defaultMask) {
        super(ints, objects, defaultMask);
    }
}
