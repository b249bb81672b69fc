/*
 * Places the parts of a text field once measured, the opposite of measuring them. It places the
 * container, the vertically centred leading and trailing icons, and a label whose position is
 * interpolated by labelProgress. Prefix, text field and placeholder run left to right after the
 * leading icon, the suffix sits just before the trailing icon, and the supporting element sits
 * below the field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LeadingTrailingPlacer implements Function1 {
    public final PaddingLayoutUtils measurePolicy;
    public final int height;
    public final int width;
    public final ConstraintRef leadingPlaceable;
    public final ConstraintRef trailingPlaceable;
    public final ConstraintRef prefixPlaceable;
    public final ConstraintRef suffixPlaceable;
    public final ConstraintRef textFieldPlaceable;
    public final FlowOwner labelHolder;
    public final ConstraintRef placeholderPlaceable;
    public final ConstraintRef containerPlaceable;
    public final ConstraintRef supportingPlaceable;
    public final MeasureHost measureScope;
    /**
     * Label progress: at 0 the label sits in its start position and at 1 in its end position above
     * the field, with values in between interpolated.
     */
    public final float labelProgress;

    public LeadingTrailingPlacer(PaddingLayoutUtils measurePolicy, int height, int width, ConstraintRef leadingPlaceable, ConstraintRef trailingPlaceable, ConstraintRef prefixPlaceable, ConstraintRef suffixPlaceable, ConstraintRef textFieldPlaceable, FlowOwner labelHolder, ConstraintRef placeholderPlaceable, ConstraintRef containerPlaceable, ConstraintRef supportingPlaceable, MeasureHost measureScope, float labelProgress) {
        this.measurePolicy = measurePolicy;
        this.height = height;
        this.width = width;
        this.leadingPlaceable = leadingPlaceable;
        this.trailingPlaceable = trailingPlaceable;
        this.prefixPlaceable = prefixPlaceable;
        this.suffixPlaceable = suffixPlaceable;
        this.textFieldPlaceable = textFieldPlaceable;
        this.labelHolder = labelHolder;
        this.placeholderPlaceable = placeholderPlaceable;
        this.containerPlaceable = containerPlaceable;
        this.supportingPlaceable = supportingPlaceable;
        this.measureScope = measureScope;
        this.labelProgress = labelProgress;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementHost placement = (PlacementHost) obj;
        ConstraintRef label = (ConstraintRef) this.labelHolder.value;
        MeasureHost scope = this.measureScope;
        float density = scope.getDensity();
        LayoutDir layoutDirection = scope.getLayoutDirection();
        PaddingLayoutUtils policy = this.measurePolicy;
        float iconSpacingPx = scope.toPx(policy.iconSpacing);
        LabelPosition labelPosition = policy.labelPosition;
        ContentPadding padding = policy.contentPadding;
        PlacementHost.placeAt(placement, this.containerPlaceable, 0, 0);
        ConstraintRef supporting = this.supportingPlaceable;
        int supportingHeight = supporting != null ? supporting.height : 0;
        // The supporting element's height is taken out of the total. For example, a height of 100
        // with a supporting element 20 high gives a fieldHeight of 80, and the supporting element
        // is placed at y = 80.
        int fieldHeight = this.height - supportingHeight;
        int topOffset = RoundingUtils.roundToInt(padding.calculateTopPadding() * density);
        ConstraintRef leading = this.leadingPlaceable;
        if (leading != null) {
            // Centred vertically. A 24-high icon in an 80-high field gets y = round(56 / 2) = 28.
            PlacementHost.placeRelative(placement, leading, 0, Math.round((fieldHeight - leading.height) / 2.0f * 1.0f));
        }
        int width = this.width;
        ConstraintRef trailing = this.trailingPlaceable;
        if (label != null) {
            // Single-line fields start with the label centred; others start at the top padding in
            // pixels. The end position lifts the label by half its own height.
            int startY = policy.singleLine ? Math.round((fieldHeight - label.height) / 2.0f * 1.0f) : topOffset;
            int endY = -(label.height / 2);
            float progress = this.labelProgress;
            int labelY = LerpUtils.lerpInt(progress, startY, endY);
            float startPadding = PaddingMath.startPadding(padding, layoutDirection) * density;
            float endPadding = PaddingMath.endPadding(padding, layoutDirection) * density;
            float startInset;
            if (leading == null) {
                startInset = startPadding;
            } else {
                float leadingWidth = leading.width;
                float startExtra = startPadding - iconSpacingPx;
                // Icon spacing is taken out of the start padding, clamped at zero. With a leading
                // icon 48 wide, 16 of padding and 24 of spacing, 16 - 24 = -8 clamps to 0, so the
                // inset is 48.
                startInset = leadingWidth + (startExtra < 0.0f ? 0.0f : startExtra);
            }
            float endInset;
            if (trailing == null) {
                endInset = endPadding;
            } else {
                float trailingWidth = trailing.width;
                float endExtra = endPadding - iconSpacingPx;
                endInset = trailingWidth + (endExtra < 0.0f ? 0.0f : endExtra);
            }
            LayoutDir ltr = LayoutDir.Ltr;
            // Left-to-right uses start values and right-to-left uses end values, so offsets are
            // measured from the left edge in both directions.
            float paddingOffset = layoutDirection == ltr ? startPadding : endPadding;
            float insetOffset = layoutDirection == ltr ? startInset : endInset;
            // focusedX aligns the label in the space between the icon insets. The other target
            // aligns it by the label position's anchor in the space between the paddings. The
            // label's x is interpolated from focusedX toward that target by progress.
            float focusedX = labelPosition.horizontalAlignment.align(label.width, width - RoundingUtils.roundToInt(startInset + endInset), layoutDirection) + insetOffset;
            AnchorAlignment positionAnchor = CommonUtils.getPositionAnchor(labelPosition);
            int labelWidth = label.width;
            int availableWidth = width - RoundingUtils.roundToInt(startPadding + endPadding);
            placement.placeWithLayer(label, RoundingUtils.roundToInt(LerpUtils.lerpFloat(focusedX, ((HorizontalAligner) positionAnchor).align(labelWidth, availableWidth, layoutDirection) + paddingOffset, progress)), labelY, 0.0f);
        }
        ConstraintRef prefix = this.prefixPlaceable;
        if (prefix != null) {
            PlacementHost.placeRelative(placement, prefix, leading != null ? leading.width : 0, PaddingLayoutUtils.verticalOffset(0, policy, fieldHeight, topOffset, label, prefix));
        }
        // The text field and placeholder both start right after the leading icon and prefix
        // widths, using 0 for a missing one.
        int textStart = (leading != null ? leading.width : 0) + (prefix != null ? prefix.width : 0);
        ConstraintRef textField = this.textFieldPlaceable;
        PlacementHost.placeRelative(placement, textField, textStart, PaddingLayoutUtils.verticalOffset(0, policy, fieldHeight, topOffset, label, textField));
        ConstraintRef placeholder = this.placeholderPlaceable;
        if (placeholder != null) {
            PlacementHost.placeRelative(placement, placeholder, textStart, PaddingLayoutUtils.verticalOffset(0, policy, fieldHeight, topOffset, label, placeholder));
        }
        ConstraintRef suffix = this.suffixPlaceable;
        if (suffix != null) {
            // The suffix's right edge touches the trailing icon, or the field's right edge when
            // there is no trailing icon.
            PlacementHost.placeRelative(placement, suffix, width - (trailing != null ? trailing.width : 0) - suffix.width, PaddingLayoutUtils.verticalOffset(0, policy, fieldHeight, topOffset, label, suffix));
        }
        if (trailing != null) {
            PlacementHost.placeRelative(placement, trailing, width - trailing.width, Math.round((fieldHeight - trailing.height) / 2.0f * 1.0f));
        }
        if (supporting != null) {
            PlacementHost.placeRelative(placement, supporting, 0, fieldHeight);
        }
        return UnitValue.INSTANCE;
    }
}
