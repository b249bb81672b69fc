/*
 * Tracks one inset type in observable state, keyed by an index that serves both as a bit mask and
 * as the lookup key. update pulls that type's insets and visibility from a window-insets snapshot,
 * and the side getters read the stored values. Equality and hashing use only the index, so
 * instances with different labels or values still compare equal. Insets start at InsetsValues.ZERO
 * and visibility at true until the first update.
 */
package unnamed;

public final class WindowInsetsSide implements ModifierNode3 {
    public final int index;
    public final String label;
    public final MutableFlag insets;
    public final MutableFlag visible;

    public final InsetsValues getInsets() {
        return (InsetsValues) this.insets.getValue();
    }

    public final void setVisible(boolean value) {
        this.visible.setValue(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WindowInsetsSide)) {
                return false;
            }

            int otherIndex = ((WindowInsetsSide) other).index;
            if (this.index != otherIndex) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int getTop(Listener density) {
        // All four getters ignore density and layout direction; left and right are not swapped for
        // right-to-left layouts.
        return this.getInsets().top;
    }

    @Override
    public final int getLeft(Listener density, lc4 layoutDirection) {
        return this.getInsets().left;
    }

    @Override
    public final int getRight(Listener density, lc4 layoutDirection) {
        return this.getInsets().right;
    }

    @Override
    public final int getBottom(Listener density) {
        return this.getInsets().bottom;
    }

    public final void update(InsetsContext insetsType, int direction) {
        // a non-zero mask skips updates for other sides
        if (direction != 0) {
            int mask = this.index;
            // Example: with index 8, direction 9 updates (9 & 8 = 8), direction 3 returns (3 & 8 =
            // 0), and direction 0 always updates.
            if ((direction & mask) == 0) {
                return;
            }
        }

        InsetsValues values = insetsType.windowInsets.getInsets(this.index);
        this.insets.setValue(values);
        this.setVisible(insetsType.windowInsets.isVisible(this.index));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.label);
        sb.append('(');
        sb.append(this.getInsets().left);
        sb.append(", ");
        sb.append(this.getInsets().top);
        sb.append(", ");
        sb.append(this.getInsets().right);
        sb.append(", ");
        // Values appear in the order left, top, right, bottom, each read afresh from the stored
        // insets.
        return ComposerUtil.finish(sb, this.getInsets().bottom, ')');
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only the index.
        return this.index;
    }

    public WindowInsetsSide(int index, String type) {
        this.index = index;
        this.label = type;
        InsetsValues initial = InsetsValues.ZERO;
        this.insets = ObserverRegistry.mutableOf(initial);
        this.visible = ObserverRegistry.mutableOf(Boolean.TRUE);
    }
}
