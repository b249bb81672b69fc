/*
 * Caches alignment line positions for its owner and tracks dirty flags that decide which object it
 * reports as alignment owner and which measure or layout requests it sends. mode picks the source
 * of lines: 0 reads a coordinator itself, and any other value reads its U0() result. recalculate
 * refills alignmentLines from children through AlignmentChildVisitor, then from the owner's z()
 * coordinator, and calculateAlignmentLine translates one position up the coordinator chain into
 * that map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AlignmentLineState {
    public final int mode;
    public final la owner;
    public boolean isValid;
    public boolean selfMeasureDirty;
    public boolean parentMeasureDirty;
    public boolean parentLayoutDirty;
    public boolean parentDrawDirty;
    public boolean selfLayoutDirty;
    public la alignmentOwner;
    /**
     * Maps each line to its position rounded to int; recalculate and calculateAlignmentLine both
     * write here.
     */
    public final HashMap alignmentLines;

    public AlignmentLineState(la owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.isValid = true;
        this.alignmentLines = new HashMap();
    }

    public final Map getAlignmentLines(ij5 coordinator) {
        switch (mode) {
            case 0:
                return coordinator.E0().a();
            default:
                return coordinator.U0().E0().a();
        }
    }

    public final int getAlignmentLinePosition(ij5 coordinator, ga line) {
        switch (mode) {
            case 0:
                return coordinator.X(line);
            default:
                return coordinator.U0().X(line);
        }
    }

    /**
     * Counts selfMeasureDirty, parentMeasureDirty, parentDrawDirty and selfLayoutDirty;
     * parentLayoutDirty is not among them.
     */
    public final boolean hasDirtyFlags() {
        if (!this.selfMeasureDirty && !this.parentMeasureDirty) {
            if (!this.parentDrawDirty && !this.selfLayoutDirty) {
                return false;
            }
        }
        return true;
    }

    public final boolean hasAlignmentOwner() {
        updateAlignmentOwner();
        return this.alignmentOwner != null;
    }

    public final void invalidate() {
        // Set before the e() check, so it holds even when the walk stops at once.
        this.isValid = true;
        la node = this.owner;
        la parent = node.e();
        if (parent == null) {
            return;
        }
        // A W() call replaces the requestLayout call: with parentMeasureDirty set, the draw and
        // layout flags add no requestLayout on the e() result.
        if (this.parentMeasureDirty) {
            parent.W();
        } else if (this.parentDrawDirty || this.parentLayoutDirty) {
            parent.requestLayout();
        }
        if (this.selfMeasureDirty) {
            node.W();
        }
        if (this.selfLayoutDirty) {
            node.requestLayout();
        }
        // Repeats these steps on the state of each e() result up the chain until one has none.
        parent.a().invalidate();
    }

    public final void recalculate() {
        HashMap lines = this.alignmentLines;
        // Children are merged first so that putAll lets the owner's z() coordinator win on a
        // shared key; clearing first drops lines no longer reported.
        lines.clear();
        AlignmentChildVisitor visitor = new AlignmentChildVisitor(this, 0);
        la node = this.owner;
        node.U(visitor);
        lines.putAll(getAlignmentLines(node.z()));
        this.isValid = false;
    }

    public final void updateAlignmentOwner() {
        boolean dirty = hasDirtyFlags();
        la node = this.owner;
        // Clean owner: take the e() result's alignmentOwner if that one is dirty, else re-resolve
        // through the previous owner; a missing e() result keeps the old value.
        if (!dirty) {
            la parent = node.e();
            if (parent == null) {
                return;
            }
            node = parent.a().alignmentOwner;
            if (node == null || !node.a().hasDirtyFlags()) {
                la previousOwner = this.alignmentOwner;
                // No previous owner, or a dirty one, leaves alignmentOwner unchanged.
                if (previousOwner == null || previousOwner.a().hasDirtyFlags()) {
                    return;
                }
                la previousParent = previousOwner.e();
                if (previousParent != null) {
                    AlignmentLineState parentState = previousParent.a();
                    if (parentState != null) {
                        parentState.updateAlignmentOwner();
                    }
                }
                la refreshedParent = previousOwner.e();
                if (refreshedParent != null) {
                    AlignmentLineState parentState = refreshedParent.a();
                    node = parentState != null ? parentState.alignmentOwner : null;
                } else {
                    node = null;
                }
            }
        }
        this.alignmentOwner = node;
    }

    // Walks up the coordinator chain, translating the position until the owner's inner coordinator is reached.
    public static final void calculateAlignmentLine(AlignmentLineState owner, ga line, int value, ij5 coordinator) {
        HashMap lines = owner.alignmentLines;
        float floatValue = value;
        // The value goes in as float bits in both halves, so x and y start equal until a
        // translation moves them.
        long bitsA = Float.floatToRawIntBits(floatValue);
        long bitsB = Float.floatToRawIntBits(floatValue);
        long shiftedA = bitsA << 32;
        long maskedB = bitsB & 4294967295L;
        while(true) {
            long packed = shiftedA | maskedB;
            while(true) {
                switch (owner.mode) {
                    case 0:
                        LayerHandle layer = coordinator.b0;
                        if(layer != null) {
                            TransformLayer transformLayer = (TransformLayer) layer;
                            float[] matrix = transformLayer.getMatrix();
                            // An identity layer skips the matrix mapping; coordinator.P is added
                            // either way.
                            if(!transformLayer.identity) {
                                packed = MatrixPoints.mapPoint(packed, matrix);
                            }
                        }
                        packed = IntOffsetMath.plusIntOffset(packed, coordinator.P);
                        break;
                    default:
                        LookaheadPlaceable lookahead = coordinator.U0();
                        lookahead.getClass();
                        long coordBits = lookahead.position;
                        // The lookahead position holds two ints; each half is widened to float
                        // bits and repacked before the add.
                        long coordHigh = Float.floatToRawIntBits((int)(coordBits >> 32));
                        packed = OffsetMath.plus(Float.floatToRawIntBits((int)(coordBits & 4294967295L)) & 4294967295L | coordHigh << 32, packed);
                        break;
                }
                coordinator = coordinator.G;
                coordinator.getClass();
                // The walk ends only on reaching the owner's z() coordinator through G.
                if(coordinator.equals(owner.owner.z())) {
                    // HorizontalLine reads the low half, other lines the high half; Math.round
                    // turns 12.5f into 13.
                    int intY = Math.round(((line instanceof HorizontalLine) ? Float.intBitsToFloat((int)(packed & 4294967295L)) : Float.intBitsToFloat((int)(packed >> 32))));
                    if(lines.containsKey(line)) {
                        int intX = ((Number)MapLookup.getValue(line, lines)).intValue();
                        HorizontalLine baseline = BaselineLines.defaultLine;
                        // An existing entry is merged with the new value through line.a instead of
                        // being overwritten.
                        intY = ((Number)line.a.invoke(intX, intY)).intValue();
                    }
                    lines.put(line, intY);
                    return;
                }
                // If this coordinator reports the line itself, the loop restarts from its own
                // position for that line, dropping the translated one.
                if(owner.getAlignmentLines(coordinator).containsKey(line)) {
                    break;
                }
            }

            float linePosition = (float)owner.getAlignmentLinePosition(coordinator, line);
            long positionBits = Float.floatToRawIntBits(linePosition);
            long positionBits2 = Float.floatToRawIntBits(linePosition);
            shiftedA = positionBits << 32;
            maskedB = positionBits2 & 4294967295L;
        }
    }
}
