/*
 * Immutable toolbar state for floating mode. FloatingProps carries x, y, measuredWidth and
 * measuredHeight, and FloatingConstraints carries the bounds and the min/max limits. Each change
 * builds a new FloatingState through withProps, which replaces only the props. withMeasureOffset
 * resizes by a packed offset, and applyDrag moves or resizes according to the edge flags in
 * DragSource; both pass the result through clampTo(constraints). equals, hashCode and toString
 * cover all four fields.
 */
package unnamed;

public final class FloatingState extends ToolbarState {
   public final FloatingMode floatingMode;
   public final FloatingProps props;
   public final FloatingConstraints constraints;
   public final UserPreferredOptions userPreferredOptions;

   @Override
   public final ToolbarProps getProps() {
      return this.props;
   }

   @Override
   public final ToolbarConstraints getConstraints() {
      return this.constraints;
   }

   @Override
   public final UserPreferredOptions getUserPreferredOptions() {
      return this.userPreferredOptions;
   }

   public FloatingState(FloatingMode floatingMode, FloatingProps props, FloatingConstraints constraints, UserPreferredOptions userPreferredOptions) {
      super();
      this.floatingMode = floatingMode;
      this.props = props;
      this.constraints = constraints;
      this.userPreferredOptions = userPreferredOptions;
   }

   @Override
   public final ToolbarState withMeasureOffset(int targetViewWidth, int targetViewHeight, long measureOffset) {
      FloatingProps prevProps = this.props;
      // Width grows by the offset's x and height shrinks by its y. For example, width 200, height
      // 50 and offset (10, 5) give 210 and 45 before clampTo.
      FloatingProps updatedProps = FloatingProps.copy(prevProps, 0.0F, 0.0F, PackedOffset.getX(measureOffset) + prevProps.measuredWidth, prevProps.measuredHeight - PackedOffset.getY(measureOffset), 3);
      return withProps(this, updatedProps.clampTo(this.constraints));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof FloatingState)) {
         return false;
      }
      FloatingState state = (FloatingState) other;
      if (floatingMode != state.floatingMode) {
         return false;
      }
      if (!ObjectUtils.areEqual(props, state.props)) {
         return false;
      }
      if (!ObjectUtils.areEqual(constraints, state.constraints)) {
         return false;
      }
      if (!ObjectUtils.areEqual(userPreferredOptions, state.userPreferredOptions)) {
         return false;
      }
      return true;
   }

   @Override
   public final ToolbarState applyDrag(long dragAmount, DragSource dragSource, int defaultToolbarWidth, int toolbarHeight) {
      FloatingProps oldProps = this.props;
      // The vertical drag component (getY) changes the field named x and measuredHeight. The
      // horizontal component (getX) changes y and measuredWidth. With no vertical flag set, newX
      // stays the resolved old x.
      float newX = resolveDp(oldProps.x, defaultToolbarWidth, toolbarHeight);
      float rlY = oldProps.y;
      float rlWidth = oldProps.measuredWidth;
      float rlHeight = oldProps.measuredHeight;
      FloatingConstraints constraints = this.constraints;
      if (dragSource.dragTop) {
         // The drag may not go beyond the space left inside the bounds.
         Bounds bounds = constraints.bounds;
         // Example: top 0, bottom 500, x 100, height 50 give space 350. A dy of -400 is limited to
         // -350, so newX becomes 450 before the minX/maxX clamp. Height is unchanged on this path.
         float space = bounds.bottom - bounds.top - newX - rlHeight;
         float dy = PackedOffset.getY(dragAmount);
         float minDy = -space;
         newX -= dy < minDy ? minDy : dy;
         float minX = resolveDp(((DpValue) constraints.minXDp.getValue()).value, defaultToolbarWidth, toolbarHeight);
         if (newX < minX) {
            newX = minX;
         }
         float maxX = ((DpValue) constraints.maxX.getValue()).value;
         // maxX is checked after minX, so if minX exceeds maxX the result is maxX.
         if (newX > maxX) {
            newX = maxX;
         }
      } else if (dragSource.dragBottom) {
         float dy = PackedOffset.getY(dragAmount);
         float minDy = -rlHeight;
         // dy is first limited to no less than -height, then the moved x is clamped to the x
         // limits.
         float movedX = (dy < minDy ? minDy : dy) + newX;
         float minX = resolveDp(((DpValue) constraints.minXDp.getValue()).value, defaultToolbarWidth, toolbarHeight);
         if (movedX < minX) {
            movedX = minX;
         }
         float maxX = ((DpValue) constraints.maxX.getValue()).value;
         if (movedX > maxX) {
            movedX = maxX;
         }
         // Height shrinks by however far x actually moved. For example, x 100, height 50 and dy 30
         // give x 130 and height 20.
         rlHeight -= movedX - newX;
         newX = movedX;
      }

      float newY;
      if (dragSource.dragLeft) {
         float dx = PackedOffset.getX(dragAmount);
         float minDx = -rlWidth;
         // Example: y 40, width 100, dx 10 give a target of 30. After the minY/maxY and bounds
         // limits, width grows by the distance y moved, giving 110.
         float clampedDx = dx < minDx ? minDx : dx;
         DpValue target = new DpValue(rlY - clampedDx);
         float minYValue = ((DpValue) constraints.minY.getValue()).value;
         DpValue minY = new DpValue(minYValue);
         float maxYValue = ((DpValue) constraints.maxY.getValue()).value;
         DpValue maxY = new DpValue(maxYValue);
         newY = ((DpValue) MiscHelpers.coerceIn(target, new ValueRange(minY, maxY))).value;
         Bounds bounds = constraints.bounds;
         // y may not exceed the bounds width minus the current width.
         float limit = bounds.right - bounds.left - rlWidth;
         if (newY > limit) {
            newY = limit;
         }
         rlWidth -= newY - rlY;
         rlY = newY;
      } else if (dragSource.dragRight) {
         float movedY = PackedOffset.getX(dragAmount) + rlY;
         DpValue target = new DpValue(movedY);
         float minYValue = ((DpValue) constraints.minY.getValue()).value;
         DpValue minY = new DpValue(minYValue);
         float maxYValue = ((DpValue) constraints.maxY.getValue()).value;
         DpValue maxY = new DpValue(maxYValue);
         newY = ((DpValue) MiscHelpers.coerceIn(target, new ValueRange(minY, maxY))).value;
         Bounds bounds = constraints.bounds;
         // Width is unchanged on this path. y becomes newY unless newY exceeds the bounds width
         // minus the width, in which case it becomes that limit.
         rlY = bounds.right - bounds.left - rlWidth;
         if (!(newY > rlY)) {
            rlY = newY;
         }
      }

      // newX passes through resolveDpAt before the props are built. resolveDp and resolveDpAt are
      // inherited from ToolbarState.
      FloatingProps updated = new FloatingProps(resolveDpAt(newX, defaultToolbarWidth, toolbarHeight), rlY, rlWidth, rlHeight);
      return withProps(this, updated.clampTo(constraints));
   }

   @Override
   public final int hashCode() {
      // This uses the usual 31-multiplier combination over the same four fields as equals. Every
      // field must be non-null, or hashCode throws NullPointerException.
      int result = floatingMode.hashCode() * 31;
      result = (props.hashCode() + result) * 31;
      result = (constraints.hashCode() + result) * 31;
      return userPreferredOptions.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "Floating(floatingMode=" + this.floatingMode + ", props=" + this.props + ", constraints=" + this.constraints + ", userPreferredOptions=" + this.userPreferredOptions + ")";
   }

   public static FloatingState withProps(FloatingState receiver, FloatingProps props) {
      FloatingMode floatingMode = receiver.floatingMode;
      FloatingConstraints constraints = receiver.constraints;
      UserPreferredOptions userPreferredOptions = receiver.userPreferredOptions;
      return new FloatingState(floatingMode, props, constraints, userPreferredOptions);
   }
}
