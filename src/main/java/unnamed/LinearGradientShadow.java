/*
 * Draws the shadow for one straight edge as a rectangle filled with a vertical gradient. The
 * rectangle is rotated and translated so it lies along the segment from (offsetX, offsetY) to the
 * start point. renderMatrix comes from ShadowOperation and is reset from the given matrix on each
 * call. The gradient colours go into ShadowRenderer's static edgeColors array.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Shader;

public final class LinearGradientShadow extends ShadowOperation
{
    public final LineOperation startPoint;
    public final float offsetX;
    public final float offsetY;

    public LinearGradientShadow(final LineOperation startPoint, final float offsetX, final float offsetY) {
        this.startPoint = startPoint;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void draw(final Matrix matrix, final ShadowRenderer renderer, final int n, final Canvas canvas) {
        // Edge length; from (0,0) to (3,4) it is 5, so the rectangle spans x from 0 to 5.
        final float n2 = (float)Math.hypot(this.startPoint.y - this.offsetY, this.startPoint.x - this.offsetX);
        final RectF rectF = new RectF(0.0f, 0.0f, n2, 0.0f);
        final Matrix a = this.renderMatrix;
        a.set(matrix);
        a.preTranslate(this.offsetX, this.offsetY);
        a.preRotate(this.getAngleDegrees());
        // The rectangle becomes n tall and moves up by n, so it covers y from -n to 0 in the
        // rotated frame.
        rectF.bottom += n;
        rectF.offset(0.0f, (float)(-n));
        // The shared static array is overwritten on each call, so the end colour sits at the top
        // (y = -n) and the start colour at the line (y = 0).
        final int[] i = ShadowRenderer.edgeColors;
        i[0] = renderer.shadowEndColor;
        i[1] = renderer.shadowMiddleColor;
        i[2] = renderer.shadowStartColor;
        renderer.edgeShadowPaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, i, ShadowRenderer.edgePositions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(a);
        canvas.drawRect(rectF, renderer.edgeShadowPaint);
        canvas.restore();
    }

    public final float getAngleDegrees() {
        // Slope angle from atan; for (0,0) to (3,4) it is atan(4/3), about 53.13 degrees.
        return (float)Math.toDegrees(Math.atan((this.startPoint.y - this.offsetY) / (this.startPoint.x - this.offsetX)));
    }
}
