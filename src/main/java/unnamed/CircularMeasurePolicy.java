/*
 * Measures children for a circular arrangement and hands their placement to a
 * CirclePlacementBlock. Ordinary children are measured, along with at most one selector child and
 * one inner-circle child, which are picked by role. Every measured child gets the same constraints
 * copied from the incoming ones. The placement block also receives the angular step and a diameter
 * scaled from the largest incoming dimension. The container always takes the maximum width and
 * height allowed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CircularMeasurePolicy implements MeasureStrategy {
    public final float radiusFraction;

    public CircularMeasurePolicy(float radiusFraction) {

        this.radiusFraction = radiusFraction;
    }

    @Override
    public final LayoutResult measure(MeasuringScope containerNode, List measurables, long constraints) {
        float diameter = PackedConstraints.maxDimension(constraints) * this.radiusFraction;
        long longDefaultConstraints = PackedConstraints.copy(constraints, 0, 0, 0, 0, 10);

        ArrayList items = new ArrayList(measurables.size());

        for (Object measurable : measurables) {

            // roleOf is evaluated up to twice per child. Any child that is neither a selector nor
            // an inner circle is measured and later placed in list order.
            if (CircleUtils.roleOf((ValueResolver2) measurable) != CircleRole.Selector && CircleUtils.roleOf((ValueResolver2) measurable) != CircleRole.InnerCircle) {

                items.add(measurable);
            }
        }

        ArrayList placeables = new ArrayList(items.size());

        for (Object item : items) {

            placeables.add(((ValueResolver2) item).measure(longDefaultConstraints));
        }
        Object selectorItem = null;

        // Only the first selector is kept, and later selector children are neither measured nor
        // placed; the inner-circle search below works the same way.
        for (Object item : measurables) {

            if (CircleUtils.roleOf((ValueResolver2) item) == CircleRole.Selector) {

                selectorItem = item;

                break;
            }
        }

        Object innerCircleItem = null;

        for (Object item : measurables) {

            if (CircleUtils.roleOf((ValueResolver2) item) == CircleRole.InnerCircle) {

                innerCircleItem = item;

                break;
            }
        }

        // Angle between neighbouring items on the circle.
        float step = 6.2831855f / placeables.size();

        // With 6 ordinary children the step is 6.2831855 / 6 ≈ 1.047 radians. With none, float
        // division by zero gives Infinity instead of throwing.
        ValueResolver2 selectorItemFinal = (ValueResolver2) selectorItem;

        ConstraintRef selectorPlaceable = selectorItemFinal != null ? selectorItemFinal.measure(longDefaultConstraints) : null;

        ValueResolver2 innerCircleItemFinal = (ValueResolver2) innerCircleItem;

        ConstraintRef equalInnerCircle = innerCircleItemFinal != null ? innerCircleItemFinal.measure(longDefaultConstraints) : null;

        LayoutResult result = containerNode.layout(PackedConstraints.maxWidth(constraints),
                PackedConstraints.maxHeight(constraints),
                CommonConstants.EMPTY,
                new CirclePlacementBlock(selectorPlaceable, placeables, equalInnerCircle, constraints, diameter, step));

        return result;
    }
}
