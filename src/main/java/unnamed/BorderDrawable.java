/*
 * Strokes a border around the drawable's bounds, as a plain rectangle or as a rounded rectangle
 * whose corner radii the ShapeFactory supplies. The public fields hold the style: colour, width,
 * dash style and extra offset. On each draw, draw() rebuilds the shared path and copies width,
 * dash effect and any changed colour into the single strokePaint before stroking. setAlpha and
 * setColorFilter change that same paint, and getOpacity reads its alpha back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class BorderDrawable extends Drawable {

    public ComputedBorderRadius shape;
    public final Context context;
    public ShapeFactory shapeFactory;
    public final float shrinkFactor;
    public float extraOffset;
    public LineStyle dashStyle;
    public int borderColor;
    /**
     * Last colour pushed into strokePaint; it starts equal to the default borderColor, so the
     * first draw does not reset the paint colour.
     */
    public int appliedColor = 0xff000000;
    public float borderWidth;
    public final Paint strokePaint;
    public final RectF boundsRect;
    public final Path path;

    public BorderDrawable(Context context,
                          ShapeFactory shapeFactory) {
        this.context = context;
        this.shapeFactory = shapeFactory;
        // Subtracted from the outward growth in draw, so a thin stroke pulls the rect slightly
        // inward.
        shrinkFactor = 0.8f;
        extraOffset = 0.0f;
        dashStyle = LineStyle.SOLID;
        borderColor = 0xff000000;
        borderWidth = 0.0f;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xff000000);
        paint.setStrokeWidth(0.0f);
        paint.setPathEffect(createDashEffect(dashStyle, borderWidth));
        strokePaint = paint;
        boundsRect = new RectF();
        path = new Path();
    }

    /**
     * A zero radius stays zero so square corners stay square; any other radius grows by half the
     * stroke plus the offset, e.g. value 8, width 4, offset 1 gives 2 + 8 + 1 = 11.
     */
    public static float borderInset(float value, float width, float offset) {
        if (value == 0.0f) {
            return 0.0f;
        }
        return width * 0.5f + value + offset;
    }

    /**
     * Ordinal 0 gives no effect, a solid line; ordinal 1 gives dashes and gaps of 3×width, e.g.
     * width 2 gives 6 on, 6 off; ordinal 2 gives dashes and gaps of one width, e.g. 2 on, 2 off.
     */
    public static DashPathEffect createDashEffect(LineStyle style, float width) {
        int ordinal = style.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return new DashPathEffect(new float[]{width, width, width, width}, 0.0f);
                }
                Failures.unreachable();
                return null;
            }
            return new DashPathEffect(new float[]{width * 3.0f, width * 3.0f, width * 3.0f, width * 3.0f}, 0.0f);
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        // With a zero width nothing is drawn and the shape is not recomputed.
        if (borderWidth == 0.0f) {
            return;
        }
        path.reset();
        ShapeFactory shapeFactory = this.shapeFactory;
        // Radii are recomputed on every draw from the layout direction and current bounds size, so
        // they follow bound changes; without a factory the shape is null and a plain rect is
        // drawn.
        this.shape = shapeFactory != null ? shapeFactory.computeBorderRadius(getLayoutDirection(), context, Units.toFloat(getBounds().width()), Units.toFloat(getBounds().height())) : null;
        Rect bounds = getBounds();
        RectF rect = boundsRect;
        rect.set(bounds);
        // Grow the rect by half the stroke plus the extra offset, less the shrink factor.
        float inset = borderWidth * 0.5f + extraOffset - shrinkFactor;
        // Example: width 4, offset 0 gives 2 − 0.8 = 1.2 on each side, so a rect 100 wide becomes
        // 102.4; a negative result shrinks it.
        rect.top = rect.top - inset;
        rect.bottom += inset;
        rect.left = rect.left - inset;
        rect.right = inset + rect.right;
        ComputedBorderRadius current = shape;
        Paint paint = strokePaint;
        // Only a changed colour is applied, so an alpha set through setAlpha survives the draw.
        if (appliedColor != borderColor) {
            appliedColor = borderColor;
            paint.setColor(borderColor);
        }
        paint.setStrokeWidth(borderWidth);
        // Recreated each draw because the dash intervals scale with the current width.
        paint.setPathEffect(createDashEffect(dashStyle, borderWidth));
        // The rounded path is used only when at least one corner has a radius.
        if (current != null && current.hasAnyRadius()) {
            ComputedBorderRadius shape2 = shape;
            CornerPoint topLeft = shape2 != null ? shape2.topLeft.toCornerPoint() : new CornerPoint(0.0f, 0.0f);
            ComputedBorderRadius shape3 = shape;
            CornerPoint tr = shape3 != null ? shape3.topRight.toCornerPoint() : new CornerPoint(0.0f, 0.0f);
            ComputedBorderRadius shape4 = shape;
            CornerPoint bl2 = shape4 != null ? shape4.bottomLeft.toCornerPoint() : new CornerPoint(0.0f, 0.0f);
            ComputedBorderRadius shape5 = shape;
            CornerPoint br2 = shape5 != null ? shape5.bottomRight.toCornerPoint() : new CornerPoint(0.0f, 0.0f);
            // Radii go in the order Path.addRoundRect expects: top-left, top-right, bottom-right,
            // bottom-left, each as x then y.
            path.addRoundRect(boundsRect, new float[]{borderInset(topLeft.x, borderWidth, extraOffset), borderInset(topLeft.y, borderWidth, extraOffset), borderInset(tr.x, borderWidth, extraOffset), borderInset(tr.y, borderWidth, extraOffset), borderInset(br2.x, borderWidth, extraOffset), borderInset(br2.y, borderWidth, extraOffset), borderInset(bl2.x, borderWidth, extraOffset), borderInset(bl2.y, borderWidth, extraOffset)}, Path.Direction.CW);
            canvas.drawPath(path, paint);
            return;
        }
        path.addRect(boundsRect, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public int getOpacity() {
        int alpha = strokePaint.getAlpha();
        // Maps to the PixelFormat values OPAQUE (−1) at full alpha, TRANSLUCENT (−3) for 1–254,
        // and TRANSPARENT (−2) at zero.
        return alpha == 255 ? -1 : (1 <= alpha && alpha < 255) ? -3 : -2;
    }

    @Override
    public void setAlpha(int alpha) {
        Paint updated = strokePaint;
        // Scales the border colour's own alpha by the requested alpha, e.g. colour alpha 128 with
        // request 128 gives 0.502 × 0.502 × 255 ≈ 64.
        updated.setAlpha(MathUtils.round(((Color.alpha(borderColor) / 255.0f) * (alpha / 255.0f)) * 255.0f));
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Stored on the shared paint, so it takes effect on the next draw.
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
