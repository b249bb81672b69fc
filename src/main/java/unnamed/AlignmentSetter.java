/*
 * Stores a fixed corner alignment when invoked. The classId chosen at construction picks one of
 * four corners. On every call the source holder's current offset is copied into the target, then
 * the alignment state is set to that corner. It returns the unit value, so it works as a
 * no-argument callback.
 */
package unnamed;

public final class AlignmentSetter implements NoArgFunction {
    public final int classId;
    public final ValueState alignmentState;
    public final OffsetHolder source;
    public final OffsetHolder target;

    public AlignmentSetter(OffsetHolder source, OffsetHolder target, ValueState alignmentState, int i) {
        this.classId = i;
        this.source = source;
        this.target = target;
        this.alignmentState = alignmentState;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        // Id 0 is top-start, 1 is bottom-start and 2 is top-end; any other id, negatives included,
        // falls to bottom-end.
        switch (this.classId) {
            case 0:
                this.target.setOffset(this.source.getOffset());
                this.alignmentState.setValue(CornerAlignment.TOP_START);
                return unit;
            case 1:
                this.target.setOffset(this.source.getOffset());
                this.alignmentState.setValue(CornerAlignment.BOTTOM_START);
                return unit;
            case 2:
                this.target.setOffset(this.source.getOffset());
                this.alignmentState.setValue(CornerAlignment.TOP_END);
                return unit;
            default:
                this.target.setOffset(this.source.getOffset());
                this.alignmentState.setValue(CornerAlignment.BOTTOM_END);
                return unit;
        }
    }
}
