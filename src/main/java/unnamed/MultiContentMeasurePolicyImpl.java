/*
 * Adapts a MultiContentMeasurePolicy to the MeasurePolicy interface. Every measuring method
 * ignores the list it is given and instead passes ComposeNodes.childMeasurables of the scope to
 * the wrapped policy. The constraints or size argument is forwarded unchanged. Equality, hash and
 * text form depend on the wrapped policy alone.
 */
package unnamed;

import java.util.List;

public final class MultiContentMeasurePolicyImpl implements MeasurePolicy {
    public final MultiContentMeasurePolicy measurePolicy;

    public MultiContentMeasurePolicyImpl(MultiContentMeasurePolicy measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final int minIntrinsicHeight(RtlAwareView scope, List list, int i) {
        // The i argument is passed through as is; only the measurables are replaced with those
        // derived from the scope.
        return this.measurePolicy.minIntrinsicHeight(scope, ComposeNodes.childMeasurables(scope), i);
    }

    @Override
    public final MeasureResult2 measure(MeasureScope measureScope, List list, long constraints) {
        // The constraints value goes to the wrapped policy unchanged, and the wrapped policy's
        // result is returned directly.
        return this.measurePolicy.measure(measureScope, ComposeNodes.childMeasurables(measureScope), constraints);
    }

    @Override
    public final int minIntrinsicWidth(RtlAwareView scope, List list, int i) {
        return this.measurePolicy.minIntrinsicWidth(scope, ComposeNodes.childMeasurables(scope), i);
    }

    @Override
    public final int maxIntrinsicHeight(RtlAwareView scope, List list, int i) {
        return this.measurePolicy.maxIntrinsicHeight(scope, ComposeNodes.childMeasurables(scope), i);
    }

    @Override
    public final int maxIntrinsicWidth(RtlAwareView scope, List list, int i) {
        return this.measurePolicy.maxIntrinsicWidth(scope, ComposeNodes.childMeasurables(scope), i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiContentMeasurePolicyImpl)) {
            return false;
        }
        // Two adapters are equal when their wrapped policies are equal, so wrapping the same
        // policy twice gives equal values that also hash alike.
        if (!ObjectsUtil.areEqual(this.measurePolicy, ((MultiContentMeasurePolicyImpl) obj).measurePolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the wrapped policy.
        return this.measurePolicy.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiContentMeasurePolicyImpl(measurePolicy=" + this.measurePolicy + ")";
    }
}
