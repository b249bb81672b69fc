/*
 * Action0 that, by kind, refreshes its DragState and returns UnitResult, wraps the pending offset
 * in a PackedOffset, or maps offset zero through the Measure held in measureLazy.
 */
package unnamed;

public final class DelegatingAction implements Action0 {
    public final int kind;
    public final DragState owner;

    public DelegatingAction(DragState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return switch (this.kind) {
            case 0 -> {
                this.owner.refresh();
                yield UnitResult.INSTANCE;
            }
            case 1 -> {
                long pendingOffset = this.owner.pendingOffset;
                yield new PackedOffset(pendingOffset);
            }
            default -> {
                // The lazy value is cast to Measure and may be null, which selects the fallback on
                // the next line.
                Measure measure = (Measure) this.owner.measureLazy.getValue();
                // Without a measure the result is two packed NaN coordinates.
                long offset = measure != null ? measure.mapOffset(0L) : 9205357640488583168L;
                yield new PackedOffset(offset);
            }
        };
    }
}
