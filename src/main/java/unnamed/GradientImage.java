/*
 * Paints a width by height bitmap using two full-size linear gradients. The first runs
 * horizontally from Color.horizontalStart to the given color. The second runs vertically between
 * Color.verticalStart and Color.verticalEnd and is drawn on top of the first. The finished bitmap
 * is kept in image.
 */
package unnamed;

import android.graphics.LinearGradient;

public final class GradientImage {
    public final Canvas2 image;

    public GradientImage(int width, int height, long color) {
        LinearGradient createLinearGradient;
        LinearGradient createLinearGradient2;
        // Offsets are packed as (x bits << 32) | y bits
        long horizontalEnd = (long) Float.floatToRawIntBits((float) width) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
        long j = Color.horizontalStart;
        // 0L packs the point (0, 0) because floatToRawIntBits(0.0f) is 0; the gradient runs from
        // the left edge to (width, 0), so width 100 puts 100.0f in the high 32 bits.
        createLinearGradient = GradientFactory.createLinearGradient(0L, horizontalEnd, ListFactory.listOf(new Color[]{new Color(j), new Color(color)}), null);
        // Packs (0, height); the vertical gradient then runs from the bottom edge up to (0, 0).
        long verticalStart = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits((float) height) & 0xffffffffL;
        long j2 = Color.verticalStart;
        createLinearGradient2 = GradientFactory.createLinearGradient(verticalStart, 0L, ListFactory.listOf(new Color[]{new Color(j2), new Color(Color.verticalEnd)}), null);
        Canvas2 createBitmap = BitmapFactory2.createBitmap(width, height, 0, 28);
        Painter forCanvas = CanvasFactory.forCanvas(createBitmap);
        Paint2 newPaint = ListFactory.newPaint();
        newPaint.setShader(createLinearGradient);
        // Each rectangle covers the whole bitmap, so each gradient spans the full image.
        forCanvas.drawRect(0.0f, 0.0f, width, height, newPaint);
        Paint2 newPaint2 = ListFactory.newPaint();
        newPaint2.setShader(createLinearGradient2);
        // Drawn second, this gradient lies over the horizontal one.
        forCanvas.drawRect(0.0f, 0.0f, width, height, newPaint2);
        this.image = createBitmap;
    }
}
