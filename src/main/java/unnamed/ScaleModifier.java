/*
 * Lays out its child at a fixed ratio where width = height × scale. measure derives an exact width
 * and height from the incoming bounds through four candidate helpers. Each helper returns the pair
 * packed as width in the high 32 bits and height in the low 32 bits, or 0 when it cannot, and the
 * first non-zero pair becomes exact constraints for the child. The intrinsic size methods apply
 * the same ratio and hand an unbounded input straight to index.
 */
package unnamed;

public final class ScaleModifier extends ModifierNode implements LayoutModifier {
    public float scale;

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, ValueResolver2 index, int value) {
        if (value == Integer.MAX_VALUE) {
            return index.lookupByIndex(value);
        }
        // From a height to a width: with scale 2, a height of 100 gives round(100 * 2) = 200.
        return Math.round(value * this.scale);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, ValueResolver2 index, int value) {
        if (value == Integer.MAX_VALUE) {
            return index.mapIndexDown(value);
        }
        // From a width to a height: with scale 2, a width of 40 gives round(40 / 2) = 20.
        return Math.round(value / this.scale);
    }

    /**
     * Fits the width to the largest allowed height: maxHeight 50 with scale 2 gives width 100,
     * returned as (100 << 32) | 50. It returns 0 for an unbounded height, for a width that rounds
     * to 0, or for a pair that fails a strict pass.
     */
    public final long scaleUpWidthConstraint(long layoutConstraints, boolean isLookAheadPass) {
        int height = Constraints.getMaxHeight(layoutConstraints);
        if (height != Integer.MAX_VALUE) {
            int scaleUpWidth = Math.round(height * this.scale);
            if (scaleUpWidth > 0 && (!isLookAheadPass || ConstraintsKt.isSatisfiedBy(scaleUpWidth, height, layoutConstraints))) {
                return ((scaleUpWidth & 0xFFFFFFFFL) << 32) | (height & 0xFFFFFFFFL);
            }
        }
        return 0L;
    }

    /**
     * Fits the height to the largest allowed width: maxWidth 300 with scale 1.5 gives height 200,
     * packed as (300 << 32) | 200.
     */
    public final long scaleDownWidthConstraint(long layoutConstraints, boolean isLookAheadPass) {
        int width = Constraints.getMaxWidth(layoutConstraints);
        if (width != Integer.MAX_VALUE) {
            int scaleDownHeight = Math.round(width / this.scale);
            if (scaleDownHeight > 0 && (!isLookAheadPass || ConstraintsKt.isSatisfiedBy(width, scaleDownHeight, layoutConstraints))) {
                return ((width & 0xFFFFFFFFL) << 32) | (scaleDownHeight & 0xFFFFFFFFL);
            }
        }
        return 0L;
    }

    /**
     * Starts from the smallest allowed height: minHeight 30 with scale 2 gives width 60, while
     * minHeight 0 gives width 0 and so returns 0.
     */
    public final long scaleUpHeightConstraint(long layoutConstraints, boolean isLookAheadPass) {
        int height = Constraints.getMinHeight(layoutConstraints);
        int scaleUpHeight = Math.round(height * this.scale);
        if (scaleUpHeight > 0 && (!isLookAheadPass || ConstraintsKt.isSatisfiedBy(scaleUpHeight, height, layoutConstraints))) {
            return ((scaleUpHeight & 0xFFFFFFFFL) << 32) | (height & 0xFFFFFFFFL);
        }
        return 0L;
    }

    /**
     * Starts from the smallest allowed width: minWidth 90 with scale 3 gives height 30, and a
     * height that rounds to 0 returns 0.
     */
    public final long scaleDownHeightConstraint(long layoutConstraints, boolean isLookAheadPass) {
        int width = Constraints.getMinWidth(layoutConstraints);
        int scaleDownHeight = Math.round(width / this.scale);
        if (scaleDownHeight > 0 && (!isLookAheadPass || ConstraintsKt.isSatisfiedBy(width, scaleDownHeight, layoutConstraints))) {
            return ((width & 0xFFFFFFFFL) << 32) | (scaleDownHeight & 0xFFFFFFFFL);
        }
        return 0L;
    }

    /**
     * A bounded height yields round(height × scale), and an unbounded one is passed to index.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, ValueResolver2 index, int value) {
        if (value == Integer.MAX_VALUE) {
            return index.mapIndexUp(value);
        }
        return Math.round(value * this.scale);
    }

    @Override
    public final MeasureResult2 measure(MeasureScope measureScope, ValueResolver2 index, long layoutConstraints) {
        // Tries every bound strictly first, then again without requiring the constraints to be satisfied.
        long constraints = scaleDownWidthConstraint(layoutConstraints, true);
        // Each helper requires its derived side to be positive, so a real pair is never 0 and 0
        // can mark failure.
        if (LongCompare.areEqual(constraints, 0L)) {
            constraints = scaleUpWidthConstraint(layoutConstraints, true);
            if (LongCompare.areEqual(constraints, 0L)) {
                constraints = scaleDownHeightConstraint(layoutConstraints, true);
                if (LongCompare.areEqual(constraints, 0L)) {
                    constraints = scaleUpHeightConstraint(layoutConstraints, true);
                    if (LongCompare.areEqual(constraints, 0L)) {
                        constraints = scaleDownWidthConstraint(layoutConstraints, false);
                        if (LongCompare.areEqual(constraints, 0L)) {
                            constraints = scaleUpWidthConstraint(layoutConstraints, false);
                            if (LongCompare.areEqual(constraints, 0L)) {
                                constraints = scaleDownHeightConstraint(layoutConstraints, false);
                                if (LongCompare.areEqual(constraints, 0L)) {
                                    constraints = scaleUpHeightConstraint(layoutConstraints, false);
                                    if (LongCompare.areEqual(constraints, 0L)) {
                                        constraints = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Pins both bounds to the chosen pair so the child gets one exact size; with no pair, the
        // incoming constraints pass through unchanged.
        if (!LongCompare.areEqual(constraints, 0L)) {
            int constraintsWidth = (int) (constraints >> 32);
            int constraintsHeight = (int) (constraints & 0xFFFFFFFFL);
            if (!(constraintsWidth >= 0 && constraintsHeight >= 0)) {
                Preconditions.throwIllegalArgument("width and height must be >= 0");
            }
            layoutConstraints = ConstraintsFactory.create(constraintsWidth, constraintsWidth, constraintsHeight, constraintsHeight);
        }
        // index measures under these constraints, and its resolved width and height become this
        // layout's size, with no alignment lines.
        ConstraintRef resolved = index.resolveConstraints(layoutConstraints);
        int width = resolved.width;
        int height = resolved.height;
        ConstraintLambda placeLambda = new ConstraintLambda(resolved, 1);
        return measureScope.layout(width, height, CommonConstants.EMPTY_MAP, placeLambda);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, ValueResolver2 index, int value) {
        if (value == Integer.MAX_VALUE) {
            return index.resolveIndex(value);
        }
        return Math.round(value / this.scale);
    }
}
