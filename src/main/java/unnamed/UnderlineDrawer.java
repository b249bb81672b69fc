/*
 * Draws a text decoration under a character range of a Layout, one segment per line, in five
 * styles chosen by the BorderStyle ordinal: single, double, two straight path styles and a wavy
 * curve. Color and thickness come from the text paint and spans, and dash effects are cached per
 * thickness. A static Paint and Path are reused by every call, and baselineAdjuster picks each
 * segment's y from the paint, baseline and thickness.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import java.util.Map;

public abstract class UnderlineDrawer {
    public static final Path path = new Path();
    public static final Paint paint = new Paint();
    /**
     * Keyed by stroke thickness, so repeated draws at one thickness reuse a single DashPathEffect.
     */
    public static final BoundedLinkedMap dottedEffects = new BoundedLinkedMap(4, 0.75F, true, 2);
    public static final BoundedLinkedMap dashedEffects = new BoundedLinkedMap(4, 0.75F, true, 1);

    public static final void drawTextDecoration(int start, int end, Canvas canvas, Layout layout, int color, BorderStyle style, ComposableBlock baselineAdjuster) {
        canvas.getClass();
        style.getClass();
        TextPaint textPaint = layout.getPaint();
        textPaint.getClass();
        // Color 0 means no color was given: the first ForegroundColorSpan over the start character
        // wins, and otherwise the paint's color is used.
        if (color == 0) {
            CharSequence text = layout.getText();
            boolean isSpanned = text instanceof Spanned;
            ForegroundColorSpan[] spans = null;
            Spanned spanned;
            if (isSpanned) {
                spanned = (Spanned) text;
            } else {
                spanned = null;
            }
            if (spanned != null) {
                spans = spanned.getSpans(start, start + 1, ForegroundColorSpan.class);
            }
            color = spans != null && spans.length != 0 ? ((ForegroundColorSpan) ArrayUtils.first(spans)).getForegroundColor()
                    : textPaint.getColor();
        }
        float thickness;
        // Styles other than solid and double get at least 1.5 px per density unit; for example,
        // density 2 and descent 10 below API 29 give max(1.0, 3.0) = 3.0.
        if (style != BorderStyle.SOLID && style != BorderStyle.DOUBLE) {
            float minThickness = textPaint.density * 1.5F;
            thickness = Build.VERSION.SDK_INT >= 29 ? Math.max(textPaint.underlineThickness, minThickness)
                    : Math.max(textPaint.getFontMetrics().descent * 0.1F, minThickness);
        } else if (Build.VERSION.SDK_INT >= 29) {
            thickness = textPaint.underlineThickness;
        } else {
            thickness = textPaint.getFontMetrics().descent * 0.1F;
        }
        Paint strokePaint = UnderlineDrawer.paint;
        // set copies every attribute of the text paint, which also clears any path effect left by
        // an earlier dotted or dashed call.
        strokePaint.set(textPaint);
        strokePaint.setColor(color);
        strokePaint.setStrokeWidth(thickness);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        BorderStyle dotted = BorderStyle.DOTTED;
        if (style == dotted || style == BorderStyle.DASHED) {
            Map effects;
            if (style == dotted) {
                effects = UnderlineDrawer.dottedEffects;
            } else {
                effects = dashedEffects;
            }
            Float key = thickness;
            Object effect = effects.get(key);
            if (effect == null) {
                // Example: thickness 3 gives dotted segments of 3 on and 6 off, and dashed
                // segments of 12 on and 6 off.
                float[] intervals = style == dotted ? new float[]{thickness, thickness * 2.0F} : new float[]{4.0F * thickness, thickness * 2.0F};
                effect = new DashPathEffect(intervals, 0.0F);
                effects.put(key, effect);
            }
            strokePaint.setPathEffect((PathEffect) effect);
        }
        int firstLine = layout.getLineForOffset(start);
        int lastLine = layout.getLineForOffset(end);
        // If the end offset's line comes before the start offset's line, nothing is drawn.
        if (firstLine <= lastLine) {
            int line = firstLine;
            while (true) {
                float baseline = layout.getLineBaseline(line);
                float startX;
                if (line == firstLine) {
                    startX = layout.getPrimaryHorizontal(start);
                } else {
                    startX = layout.getLineLeft(line);
                }
                float endX = line == lastLine ? layout.getPrimaryHorizontal(end) : layout.getLineRight(line);
                // min and max order the two ends, so right-to-left text still gives left ≤ right.
                float left = Math.min(startX, endX);
                float right = Math.max(startX, endX);
                float y = ((Number) baselineAdjuster.apply(strokePaint, baseline, thickness)).floatValue();
                float density = textPaint.density;
                int ordinal = style.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Path path = UnderlineDrawer.path;
                        if (ordinal != 2 && ordinal != 3) {
                            if (ordinal != 4) {
                                WhenErrors.noWhenBranchMatched();
                                return;
                            }
                            // Wavy line built from cubic segments.
                            float waveThickness = Math.max(1.0F, thickness);
                            // Example: thickness 1.2 gives wavelength rounded(2.9) × 2 + 1 = 7 and
                            // amplitude rounded(4.1) + 0.5 = 4.5.
                            float wavelength = MathUtils.roundToInt(waveThickness * 2.0F + 0.5F) * 2.0F + 1.0F;
                            float amplitude = MathUtils.roundToInt(waveThickness * 3.0F + 0.5F) + 0.5F;
                            path.reset();
                            path.moveTo(left, y);
                            // Each pass adds one wave whose two control points sit at its midpoint
                            // above and below y; the last wave can run past right by less than one
                            // wavelength.
                            while (left < right) {
                                float control = wavelength / 2.0F + left;
                                left += wavelength;
                                path.cubicTo(control, y + amplitude, control, y - amplitude, left, y);
                            }
                            canvas.drawPath(path, strokePaint);
                        } else {
                            path.reset();
                            path.moveTo(left, y);
                            path.lineTo(right, y);
                            canvas.drawPath(path, strokePaint);
                        }
                    } else {
                        canvas.drawLine(left, y, right, y, strokePaint);
                        float secondY;
                        // The second line sits density × 2 + thickness below the first; density 2
                        // with thickness 3 puts it 7 px lower.
                        canvas.drawLine(left, secondY = y + (density * 2.0F + thickness), right, secondY, strokePaint);
                    }
                } else {
                    canvas.drawLine(left, y, right, y, strokePaint);
                }
                // Returns after the last line; otherwise it moves on to the next line.
                if (line == lastLine) {
                    return;
                }
                line++;
            }
        }
    }
}
