/*
 * Layout node that measures and places a tab indicator at the selected tab, animating its width
 * and left offset between tabs. measure reads the selected tab's bounds from tabPositions and
 * records them in lastWidth and lastOffset on the first pass. On later passes, lazily created
 * AnimatedValue instances launch an animation whenever a target changes. The child is then
 * measured at exactly the current, possibly mid-animation, width and placed at the current offset,
 * which is negated for right-to-left layouts.
 */
package unnamed;

import java.util.List;

public final class TabIndicatorModifier extends NodeBase implements MeasuringNode {
    public ObservableState tabPositions;
    public int selectedIndex;
    public boolean useContentWidth;
    public IndicatorConfig indicatorConfig;
    public AnimatedValue offsetAnimatable;
    public AnimatedValue widthAnimatable;
    public DpValue lastOffset;
    public DpValue lastWidth;

    @Override
    public final MeasureResult2 measure(final MeasureContext measureScope, final ValueResolver2 valueResolver2, final long n) {
        final MotionSpec spec = ComposeHelpers.indicatorSpec;
        final boolean empty = ((List)this.tabPositions.getValue()).isEmpty();
        final CommonConstants emptyValue = CommonConstants.EMPTY;
        // With no tabs the node lays out at 0 by 0 and no child is measured.
        if (empty) {
            return measureScope.layout(0, 0, emptyValue, new StyleInitializer(23));
        }
        final boolean contentWidth = this.useContentWidth;
        final ObservableState positions = this.tabPositions;
        // selectedIndex must be a valid index into the positions list; get throws otherwise.
        float width = contentWidth ? ((TabBounds)((List)positions.getValue()).get(this.selectedIndex)).contentWidth : ((TabBounds)((List)positions.getValue()).get(this.selectedIndex)).width;
        final DpValue lastWidth = this.lastWidth;
        // On the first pass lastWidth is only recorded and no animatable exists, so the raw width
        // is used. Later passes build the animatable from lastWidth and launch an animation only
        // when the target differs.
        if (lastWidth != null) {
            AnimatedValue widthAnimation = this.widthAnimatable;
            if (widthAnimation == null) {
                widthAnimation = new AnimatedValue(lastWidth, spec, null, 12);
                this.widthAnimatable = widthAnimation;
            }
            if (!DpValue.isSame(width, ((DpValue)widthAnimation.targetState.getValue()).value)) {
                CoroutineLauncher.launch(this.getCoroutineScope(), null, new IndicatorAnimation(widthAnimation, width, this, null, 0), 3);
            }
        }
        else {
            this.lastWidth = new DpValue(width);
        }
        float offset = ((TabBounds)((List)this.tabPositions.getValue()).get(this.selectedIndex)).left;
        final DpValue lastOffset = this.lastOffset;
        if (lastOffset != null) {
            AnimatedValue offsetAnimation = this.offsetAnimatable;
            if (offsetAnimation == null) {
                offsetAnimation = new AnimatedValue(lastOffset, spec, null, 12);
                this.offsetAnimatable = offsetAnimation;
            }
            if (!DpValue.isSame(offset, ((DpValue)offsetAnimation.targetState.getValue()).value)) {
                CoroutineLauncher.launch(this.getCoroutineScope(), null, new IndicatorAnimation(offsetAnimation, offset, this, null, 1), 3);
            }
        }
        else {
            this.lastOffset = new DpValue(offset);
        }
        final LayoutDir layoutDirection = measureScope.getLayoutDirection();
        final AnimatedValue currentOffset = this.offsetAnimatable;
        // E.g. an animated offset of 48 stays 48 left-to-right and becomes -48 right-to-left.
        if (layoutDirection == LayoutDir.Ltr) {
            if (currentOffset != null) {
                offset = ((DpValue)currentOffset.currentValue()).value;
            }
        }
        else {
            if (currentOffset != null) {
                offset = ((DpValue)currentOffset.currentValue()).value;
            }
            offset = -offset;
        }
        final AnimatedValue currentWidth = this.widthAnimatable;
        if (currentWidth != null) {
            width = ((DpValue)currentWidth.currentValue()).value;
        }
        // Minimum and maximum width are both set to the rounded indicator width, so the child is
        // measured at exactly that width.
        final ConstraintRef r = valueResolver2.measure(ConstraintsUtil.copy(n, measureScope.roundToPx(width), measureScope.roundToPx(width), 0, 0, 12));
        return measureScope.layout(r.width, r.height, emptyValue, new ModalFunction(r, measureScope, offset, 2));
    }
}
