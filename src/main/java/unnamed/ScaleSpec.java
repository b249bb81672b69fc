/*
 * Immutable value holding a scale factor, a packed transform origin and an animation spec, with
 * value equality over all three.
 */
package unnamed;

public final class ScaleSpec {
    public final float scale;
    public final long transformOrigin;
    public final AnimationValue animationSpec;

    public ScaleSpec(float f, long j, AnimationValue animationData) {
        this.scale = f;
        this.transformOrigin = j;
        this.animationSpec = animationData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScaleSpec) {
                ScaleSpec scaleData = (ScaleSpec) obj;

                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==.
                if (Float.compare(this.scale, scaleData.scale) == 0) {
                    return TransformOrigins.same(this.transformOrigin, scaleData.transformOrigin) && this.animationSpec.equals(scaleData.animationSpec);
                }

            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.scale);
        int i = TransformOrigins.UNSPECIFIED;
        // Mixes the scale hash, the origin long and the animation spec's hash, the same three
        // fields equals compares.
        return this.animationSpec.hashCode() + MessageFormatKt.hashLong(hashCode * 31, 31, this.transformOrigin);
    }

    @Override
    public final String toString() {

        String b = TransformOrigins.format(this.transformOrigin);

        return "Scale(scale=" + this.scale + ", transformOrigin=" + b + ", animationSpec=" + this.animationSpec + ")";
    }
}
