/*
 * Value holding a tab's left offset, width and content width as floats. Equality compares each
 * field with kx1.c and hashCode combines the same three fields; toString formats each through
 * kx1.d and also prints a right edge derived from left and width.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float f, float f2, float f3) {
        this.left = f;
        this.width = f2;
        this.contentWidth = f3;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TabPosition) || !kx1.c(this.left, ((TabPosition)object).left) || !kx1.c(this.width, ((TabPosition)object).width) || !kx1.c(this.contentWidth, ((TabPosition)object).contentWidth)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash of left times 31, with width folded in through MathUtils.combine, then
        // contentWidth's hash added.
        int n = Float.hashCode(this.left) * 31;
        int n2 = MathUtils.combine(this.width, n, 31);
        n2 += Float.hashCode(this.contentWidth);
        return n2;
    }

    public final String toString() {
        String string = String.valueOf(kx1.d(this.left));
        // The right edge is derived: left 10 and width 40 give 50.
        String string2 = kx1.d(this.left + this.width);
        String string3 = kx1.d(this.width);
        String string4 = kx1.d(this.contentWidth);
        StringBuilder stringBuilder = new StringBuilder("TabPosition(left=");
        stringBuilder.append(string);
        stringBuilder.append(", right=");
        stringBuilder.append(string2);
        stringBuilder.append(", width=");
        stringBuilder.append(string3);
        stringBuilder.append(", contentWidth=");
        stringBuilder.append(string4);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
