/*
 * Modifier node that answers intrinsic width and height queries by forwarding the incoming size to
 * the child measurable. When intrinsicSize is Min it calls resolveIndex; otherwise it calls
 * lookupByIndex. During measurement the same lookup, applied to the incoming width, fixes the
 * height. flexible is reported unchanged through isFlexible.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicNodeBase {
    public boolean flexible;
    public SizeMode intrinsicSize;

    public IntrinsicSizeModifier(int i) {
        super(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicContext context, ValueResolver2 measurable, int height) {
        return this.intrinsicSize == SizeMode.Min ? measurable.resolveIndex(height) : measurable.lookupByIndex(height);
    }

    @Override
    public final long measureHeight(ValueResolver2 measurable, long constraints) {
        // The child's value for the constraint width becomes the height. A negative result is
        // clamped to 0 before the range check, so for example -5 yields a height of 0.
        int v = this.intrinsicSize == SizeMode.Min ? measurable.resolveIndex(ConstraintMath.width(constraints)) : measurable.lookupByIndex(ConstraintMath.width(constraints));
        int v2 = 0;
        if(v < 0) {
            v = v2;
        }
        if(v < 0) {
            ArgumentChecks.requireFailed("height must be >= 0");
        }
        return ConstraintBuilder.build(v2, 0x7FFFFFFF, v, v);
    }

    @Override
    public final boolean isFlexible() {
        return this.flexible;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicContext context, ValueResolver2 measurable, int width) {
        return this.intrinsicSize == SizeMode.Min ? measurable.resolveIndex(width) : measurable.lookupByIndex(width);
    }
}
