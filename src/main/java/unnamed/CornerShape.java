/*
 * Places children along one axis with a fixed gap between them, and can shift the whole group by
 * an amount computed from the leftover space. arrange converts the spacing to pixels and lays
 * children out in order or, when reverse is set and the direction is right-to-left, from the last
 * child first, keeping each child's start within totalSize. onPreScroll runs the same layout with
 * left-to-right direction. equals, hashCode and toString are based on spacing, reverse and the
 * adjustment function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CornerShape implements LayoutPolicy, NestedScrollHandler {
    public final float spacing;
    public final boolean reverse;
    public final Function2 customAdjustment;
    public final float cachedSpacing;

    public CornerShape(float spacing, boolean reverse, Function2 customAdjustment) {
        this.spacing = spacing;
        this.reverse = reverse;
        this.customAdjustment = customAdjustment;
        this.cachedSpacing = spacing;
    }

    @Override
    public final float getDefaultFloat() {
        return cachedSpacing;
    }

    @Override
    public final void arrange(Listener density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // When sizes is empty, outPositions is left untouched.
        if (sizes.length != 0) {
            int spacingPx = density.toPx(spacing);
            int end;
            int lastGap;
            if (reverse && layoutDirection == LayoutDirection.Rtl) {
                end = 0;
                lastGap = 0;
                for (int index = sizes.length - 1; -1 < index; index--) {
                    int size = sizes[index];
                    // Each child starts at the running end but is pulled back so that it ends no
                    // later than totalSize; with totalSize 100, sizes 40, 40, 40 and spacing 10,
                    // the positions are 0, 50 and then min(100, 60) = 60.
                    outPositions[index] = Math.min(end, totalSize - size);
                    // The gap after a child is cut to the room left after it, so in the example
                    // above the last gap is min(10, 100 - 60 - 40) = 0.
                    lastGap = Math.min(spacingPx, totalSize - outPositions[index] - size);
                    end = outPositions[index] + size + lastGap;
                }
            } else {
                end = 0;
                lastGap = 0;
                int index = 0;
                for (int size : sizes) {
                    outPositions[index] = Math.min(end, totalSize - size);
                    lastGap = Math.min(spacingPx, totalSize - outPositions[index] - size);
                    end = outPositions[index] + size + lastGap;
                    index++;
                }
            }
            // space taken by the children, without the gap after the last one
            int occupied = end - lastGap;
            // The adjustment runs only when space is left over; it receives the leftover pixels
            // and the direction and returns an offset added to every position, so leftover 20 with
            // a function returning half shifts all children by 10.
            if (customAdjustment != null && occupied < totalSize) {
                int offset = ((Number) customAdjustment.invoke(Integer.valueOf(totalSize - occupied), layoutDirection)).intValue();
                for (int index = 0; index < outPositions.length; index++) {
                    outPositions[index] = outPositions[index] + offset;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof CornerShape) {
            CornerShape other = (CornerShape) obj;
            if (!DpUnits.compare(spacing, other.spacing) || reverse != other.reverse || !ObjectsUtil.equalsSafe(customAdjustment, other.customAdjustment)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the spacing and the reverse flag through HashCodes, then adds the
        // adjustment's hash, or 0 when there is no adjustment.
        int i = HashCodes.withBoolean(Float.hashCode(spacing) * 31, 31, reverse);
        Function2 adjustment = customAdjustment;
        return i + (adjustment != null ? adjustment.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Only the non-reverse form gets the "Absolute" prefix in the text.
        sb.append(reverse ? "" : "Absolute");
        sb.append("Arrangement#spacedAligned(");
        sb.append((Object) DpUnits.describe(spacing));
        sb.append(", ");
        sb.append(customAdjustment);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void onPreScroll(Listener density, int i, int[] iArr, int[] iArr2) {
        arrange(density, i, iArr, LayoutDirection.Ltr, iArr2);
    }
}
