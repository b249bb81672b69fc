/*
 * Base for a layout modifier node that measures its one child with constraints chosen by a
 * subclass. measure asks measureInnerSize for a constraints value, measures the child through the
 * resolver with it, and lays out at the child's own width and height, placing the child with a
 * PlacementAction. The four intrinsic-size queries go straight to the resolver, so they report the
 * child's intrinsics unchanged.
 */
package unnamed;

public abstract class IntrinsicSizeLayoutNode extends ModifierNode2 implements LayoutModifier {
    /**
     * Read only by the intrinsic queries, where both switch branches make the same resolver call.
     */
    public final int kind;

    public IntrinsicSizeLayoutNode(int kind) {
        super();
        this.kind = kind;
    }

    public abstract long measureInnerSize(ValueResolver2 resolver, long constraints);

    public abstract boolean shouldCenterContent();

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, ValueResolver2 resolver, int height) {
        switch (kind) {
            case 0:
                return resolver.minIntrinsicWidth(height);
            default:
                return resolver.minIntrinsicWidth(height);
        }
    }

    @Override
    public MeasureResult2 measure(MeasureScope scope, ValueResolver2 resolver, long constraints) {
        long innerSize = measureInnerSize(resolver, constraints);
        // With shouldCenterContent true, the subclass's constraints are narrowed to the incoming
        // ones; otherwise they reach the child as given, so the child may measure outside the
        // parent's constraints.
        ConstraintRef placeable = resolver.measure(shouldCenterContent() ? Constraints2.constrain(constraints, innerSize) : innerSize);
        int width = placeable.width;
        int height = placeable.height;
        PlacementAction placement = new PlacementAction(placeable, 7);
        return scope.layout(width, height, CommonConstants.EMPTY, placement);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, ValueResolver2 resolver, int height) {
        switch (kind) {
            case 0:
                return resolver.maxIntrinsicWidth(height);
            default:
                return resolver.maxIntrinsicWidth(height);
        }
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, ValueResolver2 resolver, int height) {
        switch (kind) {
            case 0:
                return resolver.minIntrinsicHeight(height);
            default:
                return resolver.minIntrinsicHeight(height);
        }
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, ValueResolver2 resolver, int height) {
        switch (kind) {
            case 0:
                return resolver.maxIntrinsicHeight(height);
            default:
                return resolver.maxIntrinsicHeight(height);
        }
    }
}
