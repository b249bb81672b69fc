/*
 * Immutable value holding one CornerRadii per corner. It offers two queries: whether any listed
 * radius component is set, and whether all corners match. Equality and hashing run over the four
 * corners.
 */
package unnamed;

public final class ComputedBorderRadius {
    public final CornerRadii topLeft;
    public final CornerRadii topRight;
    public final CornerRadii bottomLeft;
    public final CornerRadii bottomRight;

    public ComputedBorderRadius(CornerRadii topLeft, CornerRadii topRight, CornerRadii bottomLeft, CornerRadii bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    /**
     * Returns true as soon as one listed component is above zero; zero and negative values count
     * as no radius.
     */
    public final boolean hasRadius() {
        return this.topLeft.x > 0.0F || this.topLeft.y > 0.0F
                || this.topRight.x > 0.0F || this.topRight.y > 0.0F
                || this.bottomLeft.x > 0.0F || this.bottomLeft.y > 0.0F
                || this.bottomRight.x > 0.0F;
    }

    /**
     * Compares the other three corners against topLeft using CornerRadii.equals, so uniform means
     * all four corners hold equal radii.
     */
    public final boolean isUniform() {
        CornerRadii first = this.topLeft;
        return first.equals(this.topRight) && first.equals(this.bottomLeft) && first.equals(this.bottomRight);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedBorderRadius)) {
            return false;
        }
        ComputedBorderRadius other = (ComputedBorderRadius) obj;
        return this.topLeft.equals(other.topLeft) && this.topRight.equals(other.topRight) && this.bottomLeft.equals(other.bottomLeft) && this.bottomRight.equals(other.bottomRight);
    }

    /**
     * Folds the corners in the order topLeft, topRight, bottomLeft, bottomRight with multiplier
     * 31: corner hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    public final int hashCode() {
        return this.bottomRight.hashCode() + ((this.bottomLeft.hashCode() + ((this.topRight.hashCode() + (this.topLeft.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ComputedBorderRadius(topLeft=" + this.topLeft + ", topRight=" + this.topRight + ", bottomLeft=" + this.bottomLeft + ", bottomRight=" + this.bottomRight + ')';
    }
}
