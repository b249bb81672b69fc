/*
 * Draws lines for a text layout between start and end by passing the canvas, the layout, the
 * stored spacing and the border style to TextDrawHelper.drawLines.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;

public final class CanvasLineDrawer extends DrawerBase implements LineDrawer {
    public CanvasLineDrawer(int lineSpace, BorderStyle borderStyle) {
        super();
        this.spacing = lineSpace;
        this.settings = borderStyle;
    }

    public final int spacing;
    public final BorderStyle settings;

    @Override
    public final void drawText(int start, int end, Canvas canvas, Layout layout) {
        // A fresh LineSpacing is built on every draw call.
        LineSpacing textUtil = new LineSpacing(11);
        TextDrawHelper.drawLines(start, end, canvas, layout, spacing, settings, textUtil);
    }
}
