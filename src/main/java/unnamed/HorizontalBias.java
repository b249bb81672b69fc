/*
 * Places content of a given size along a horizontal span using a float bias, mirrored for
 * right-to-left layout.
 */
package unnamed;

public final class HorizontalBias implements AlignmentStrategy {
    public final float bias;

    public HorizontalBias(float f) {
        this.bias = f;
    }

    @Override  // unnamed.AlignmentStrategy
    public int align(int size, int availableSpace, LayoutDirection layoutDirection) {
        float bias = this.bias;
        if(layoutDirection != LayoutDirection.Ltr) {
            bias = bias * -1.0f;
        }
        return Math.round((1.0f + bias) * (((float)(availableSpace - size)) / 2.0f));
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof HorizontalBias)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.bias, ((HorizontalBias)obj).bias) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
