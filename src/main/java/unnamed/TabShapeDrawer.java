/*
 * Draws the tab outline into a given path from a size packed into one long: width in the high 32
 * bits and height in the low 32, each as float bits. The corner radius is bounded by the body and
 * by tabHeight, and the pointer's width is capped so it stays between the two bottom corners.
 */
package unnamed;

public final class TabShapeDrawer implements ComposeSlot {
    public final float cornerRadius;
    public final float tabHeight;

    public TabShapeDrawer(float f, float f2) {
        this.cornerRadius = f;
        this.tabHeight = f2;
    }

    // Builds a rounded rectangle with a pointer at the middle of its bottom edge.
    @Override
    public final Object draw(Object object, Object object2, Object object3) {
        PathWrapper path = (PathWrapper) object;
        jk7 size = (jk7) object2;
        ScopeContext scopeContext = (ScopeContext) object3;
        path.getClass();
        scopeContext.getClass();
        float width = Float.intBitsToFloat((int) (size.a >> 32));
        float height = Float.intBitsToFloat((int) (size.a & 0xffffffffL));
        su8 result = su8.a;
        // A zero or negative width or height leaves the path untouched.
        if (!(width <= 0f) && !(height <= 0f)) {
            // cornerRadius is clamped to [0, 0.35 * height] and taken off the bottom to leave room
            // for the pointer: height 100 with cornerRadius 50 clamps to 35, so bodyHeight is 65.
            float bodyHeight = height - MiscHelpers.coerceInFloat(this.cornerRadius, 0f, 0.35f * height);
            if (bodyHeight < 0f) {
                bodyHeight = 0f;
            }
            float radius = Math.min(width, bodyHeight) / 2f;
            float tabHeight = this.tabHeight;
            // The radius is the smaller of half the body's short side and tabHeight: width 200,
            // bodyHeight 65 and tabHeight 12 give min(32.5, 12) = 12.
            if (!(tabHeight > radius)) {
                radius = tabHeight;
            }
            if (radius < 0f) {
                radius = 0f;
            }
            // The pointer's half-width starts at 21% of the width and may not pass the start of a
            // corner: width 200 gives 42, and the cap is 100 - 12 = 88, so 42 stays.
            float pointerHalfWidth = 0.42f * width / 2f;
            float centerX = width / 2f;
            float maxPointerHalfWidth = centerX - radius;
            if (maxPointerHalfWidth < 0f) {
                maxPointerHalfWidth = 0f;
            }
            if (pointerHalfWidth > maxPointerHalfWidth) {
                pointerHalfWidth = maxPointerHalfWidth;
            }
            path.moveTo(radius, 0f);
            float rightEdge = width - radius;
            path.lineTo(rightEdge, 0f);
            path.cubicTo(width, 0f, width, radius);
            float lowerEdge = bodyHeight - radius;
            // Clamping to radius keeps the side line from running upward when the body is shorter
            // than two radii.
            path.lineTo(width, lowerEdge < radius ? radius : lowerEdge);
            path.cubicTo(width, bodyHeight, rightEdge < 0f ? 0f : rightEdge, bodyHeight);
            path.lineTo(centerX + pointerHalfWidth, bodyHeight);
            // The pointer's tip sits at the full height, below the body.
            path.lineTo(centerX, height);
            path.lineTo(centerX - pointerHalfWidth, bodyHeight);
            path.lineTo(radius, bodyHeight);
            path.cubicTo(0f, bodyHeight, 0f, lowerEdge < 0f ? 0f : lowerEdge);
            path.lineTo(0f, radius);
            path.cubicTo(0f, 0f, radius, 0f);
            path.delegate.close();
        }
        return result;
    }
}
