/*
 * Paints a linear gradient, from the default color to endColor, into a newly created canvas bitmap
 * of the given size and keeps that canvas in canvasBitmap.
 */
package unnamed;

import android.graphics.LinearGradient;

public final class GradientBitmap {

    public final Canvas2 canvasBitmap;

    public GradientBitmap(int width, int height, long endColor) {
        // The end point packs the float bits of width into the upper 32 bits and those of 0.0 into
        // the lower 32; the start point is 0L.
        LinearGradient gradient = Source2.linearGradient(0L, (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ArrayIterablesKt.asList(new ColorComponents[]{new ColorComponents(ColorComponents.DEFAULT), new ColorComponents(endColor)}), null);
        Canvas2 canvas = ImeSettingsLauncher.createBitmap(width, height, 0, 28);
        Painter painter = EmptyArrays.canvasFor(canvas);
        Paint2 paint = ArrayIterablesKt.createPaint();
        paint.setShader(gradient);
        // Fills the whole width by height area, so every pixel of the bitmap takes the gradient.
        painter.drawRect(0.0f, 0.0f, width, height, paint);
        this.canvasBitmap = canvas;
    }
}
