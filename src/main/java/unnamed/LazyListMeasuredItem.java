/*
 * Holds one measured lazy-list item: its placeables, keys, padding, lane and span, plus placement
 * state that is filled in later. The constructor finds the tallest placeable height and packs the
 * cross size and that height into one long. position or setPlacement must run before place, which
 * fails while mainAxisOffset is still Integer.MIN_VALUE. place then walks each placeable and looks
 * up an animation slot by index and key. It places the placeable plainly or with the slot's layer,
 * and cancels the slot when its old and animated offsets both lie past the same end of the
 * minOffset to maxOffset range.
 */
package unnamed;

import java.util.List;

public final class LazyListMeasuredItem implements SlotReader {
    public final SlotHost animationSpecs;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final ReadingDirection layoutDirection;
    public final long mainAxisSize;
    public final Object contentKey;
    public final long contentType;
    public final int lane;
    public final int span;
    public final int offsetRange;
    public final long packedPosition;
    public final int maxMainAxisSize;
    public final List placeables;
    public final Object key;
    public final int crossAxisSize;
    public final int index;
    /**
     * Integer.MIN_VALUE until setPlacement runs; place checks it to enforce the call order.
     */
    public int mainAxisOffset;
    public int minOffset;
    public int maxOffset;
    /**
     * Cross position in the high 32 bits and main offset in the low 32 bits.
     */
    public long packedOffset;
    /**
     * Stays -1 until set; position always passes -1 for both last offsets.
     */
    public int lastTopOffset;
    public int lastBottomOffset;
    public boolean isSettled;

    public LazyListMeasuredItem(int index, Object key, int crossAxisSize, int offset, ReadingDirection layoutDirection, int beforeContentPadding, int afterContentPadding, List placeables, long contentType, Object contentKey, SlotHost animationSpecs, long mainAxisSize, int lane, int span) {
        this.index = index;
        this.key = key;
        this.crossAxisSize = crossAxisSize;
        this.layoutDirection = layoutDirection;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.placeables = placeables;
        this.contentType = contentType;
        this.contentKey = contentKey;
        this.animationSpecs = animationSpecs;
        this.mainAxisSize = mainAxisSize;
        this.lane = lane;
        this.span = span;
        this.mainAxisOffset = Integer.MIN_VALUE;
        List list = this.placeables;
        int size = list.size();
        int maxSpan = 0;
        for (int idx = 0; idx < size; idx++) {
            // Keeps the largest placeable height; an empty list leaves it at 0.
            maxSpan = Math.max(maxSpan, ((ConstraintRef) list.get(idx)).height);
        }
        this.maxMainAxisSize = maxSpan;
        int offsetValue = offset + this.maxMainAxisSize;
        // Clamped at zero: offset -30 with height 20 gives -10, which is stored as 0.
        this.offsetRange = offsetValue >= 0 ? offsetValue : 0;
        // Cross size goes in the high half and height is masked into the low 32 bits, so cross 100
        // and height 40 pack to (100 << 32) | 40.
        this.packedPosition = ((long)this.crossAxisSize << 32) | this.maxMainAxisSize & 4294967295L;
        this.packedOffset = 0L;
        this.lastTopOffset = -1;
        this.lastBottomOffset = -1;
    }

    public final void place(ConstraintScope scope, boolean z) {
        int i;
        if (this.mainAxisOffset == Integer.MIN_VALUE) {
            ErrorUtils.illegalState("position() should be called first");
        }
        List list = this.placeables;
        int size = list.size();
        for (i = 0; i < size; i++) {
            ConstraintRef ref = (ConstraintRef) list.get(i);
            // A placeable starting at or before edge ends at or before minOffset, since start +
            // height <= minOffset.
            int edge = this.minOffset - ref.height;
            int maxOff = this.maxOffset;
            long packedOff = this.packedOffset;
            SlotEntry slot = this.animationSpecs.getSlot(i, this.key);
            AnimatedLayer animation;
            if (slot != null) {
                // When z is true, the slot's target is set to the current offset and no animated
                // delta is applied.
                if (z) {
                    slot.targetOffset = packedOff;
                } else {
                    // Starts from the slot's target unless it equals the constant
                    // 9223372034707292159L, in which case the current offset is used, then adds
                    // the animated delta.
                    long adjusted = PackedOffset.plus(!PackedOffset.isEqual(slot.targetOffset, 9223372034707292159L) ? slot.targetOffset : packedOff, ((PackedOffset) slot.offsetDelta.getValue()).packed);
                    int start = (int) (packedOff & 4294967295L);
                    // Cancels only when the current and animated main offsets are both at or
                    // before edge, or both at or beyond maxOff; with minOffset 0 and height 50,
                    // edge is -50, so offsets -60 and -55 cancel the slot.
                    if (start <= edge && (int) (adjusted & 4294967295L) <= edge || start >= maxOff && (int) (adjusted & 4294967295L) >= maxOff) {
                        slot.cancel();
                    }
                    packedOff = adjusted;
                }
                animation = slot.layer;
            } else {
                animation = null;
            }
            // contentType is added as a further packed offset to give the final position.
            long position = PackedOffset.plus(packedOff, this.contentType);
            if (!z && slot != null) {
                slot.finalOffset = position;
            }
            if (animation != null) {
                scope.getClass();
                ConstraintScope.prepare(scope, ref);
                // With a layer, the placeable's apparentOffset is added and the layer is used for
                // drawing.
                ref.placeWithLayer(PackedOffset.plus(position, ref.apparentOffset), 0.0f, animation);
            } else {
                ConstraintScope.placeRelative(scope, ref, position);
            }
        }
    }

    @Override // unnamed.SlotReader
    public final int getSpan() {
        return this.span;
    }

    @Override // unnamed.SlotReader
    public final int getPlaceableCount() {
        return this.placeables.size();
    }

    @Override // unnamed.SlotReader
    public final long getMainAxisSize() {
        return this.mainAxisSize;
    }

    @Override // unnamed.SlotReader
    public final boolean isVisible() {
        return true;
    }

    @Override // unnamed.SlotReader
    public final void position(int offset, int crossPos, int containerCross, int mainPos) {
        setPlacement(offset, crossPos, containerCross, mainPos, -1, -1);
    }

    @Override // unnamed.SlotReader
    public final int getOffsetRange() {
        return this.offsetRange;
    }

    @Override // unnamed.SlotReader
    public final Object getPlaceableKey(int index) {
        return ((ConstraintRef) this.placeables.get(index)).getParentData();
    }

    @Override // unnamed.SlotReader
    public final void settle() {
        this.isSettled = true;
    }

    @Override // unnamed.SlotReader
    public final long getOffset(int index) {
        // Returns the same packed offset whatever index is asked for.
        return this.packedOffset;
    }

    @Override // unnamed.SlotReader
    public final int getLane() {
        return this.lane;
    }

    @Override // unnamed.SlotReader
    public final int getIndex() {
        return this.index;
    }

    @Override // unnamed.SlotReader
    public final Object getKey() {
        return this.key;
    }

    public final void setPlacement(int offset, int crossPos, int containerSize, int mainOffset, int topOffset, int bottomOffset) {
        this.mainAxisOffset = mainOffset;
        // In Rtl the cross position is mirrored: container 300, crossPos 20 and cross size 100
        // give 300 - 20 - 100 = 180.
        this.packedOffset = ((long)(this.layoutDirection == ReadingDirection.Rtl ? containerSize - crossPos - this.crossAxisSize : crossPos) << 32)
                          | (offset & 4294967295L);
        this.lastTopOffset = topOffset;
        this.lastBottomOffset = bottomOffset;
        // The allowed main range runs from minus the leading padding up to mainOffset plus the
        // trailing padding.
        this.minOffset = -this.beforeContentPadding;
        this.maxOffset = mainOffset + this.afterContentPadding;
    }
}
