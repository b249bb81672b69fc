/*
 * Measures one piece of possibly styled text for layout. It lazily computes and caches
 * boring-layout metrics, a copy of the text without its non-metric spans, and the resulting width.
 * getWidth uses getMetrics and, when no boring metrics apply, getTextWithoutSpans. Each result is
 * computed on the first call, stored in a field and returned from there afterwards.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasureState {
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;

    /**
     * Null when the text is not boring, or when it is right-to-left before API 33; metricsComputed
     * tells a null result apart from a value that has not been computed yet.
     */
    public BoringLayout.Metrics metrics;
    public boolean metricsComputed;

    /**
     * NaN means not yet computed; NaN is used because any real width, including 0, is a valid
     * result.
     */
    public float cachedWidth = Float.NaN;
    public float cachedIntrinsicWidth = Float.NaN;

    public CharSequence processedText;

    public TextMeasureState(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristics = TextDirections.heuristicFor(this.textDirection);
            BoringLayout.Metrics result;
            // From API 33 a compat helper checks for boring text using the direction heuristic.
            // Older levels call BoringLayout.isBoring without one and treat right-to-left text as
            // not boring.
            if (Build.VERSION.SDK_INT >= 33) {
                result = BoringLayoutCompat.isBoring(this.text, this.paint, heuristics);
            } else if (!heuristics.isRtl(this.text, 0, this.text.length())) {
                result = BoringLayout.isBoring(this.text, this.paint, null);
            } else {
                result = null;
            }

            this.metrics = result;
            this.metricsComputed = true;
        }

        return this.metrics;
    }

    public final CharSequence getTextWithoutSpans() {
        CharSequence cached = this.processedText;
        if (cached != null) {
            return cached;
        }

        CharSequence charSequence = this.text;
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            // Only CharacterStyle spans matter here; spanned text without any of them is cached
            // and returned as it is.
            if (SpanUtils.hasSpan(spanned, CharacterStyle.class)) {
                CharSequence textWithoutSpans;
                CharacterStyle[] spans = (CharacterStyle[]) spanned.getSpans(0, this.text.length(), CharacterStyle.class);
                if (spans != null && spans.length != 0) {
                    SpannableString spannable = null;
                    int length = spans.length;

                    for (int i = 0; i < length; ++i) {
                        CharacterStyle span = spans[i];

                        // Metric-affecting spans stay because they change the width; other
                        // character styles are removed, and the copy is made only when the first
                        // such span is found. For example, bold is kept and a foreground colour is
                        // dropped.
                        if (!(span instanceof MetricAffectingSpan)) {
                            if (spannable == null) {
                                spannable = new SpannableString(this.text);
                            }
                            spannable.removeSpan(span);
                        }
                    }
                    if (spannable != null) {
                        textWithoutSpans = spannable;
                    } else {
                        // Every span affected metrics, so the original text is reused without a
                        // copy.
                        textWithoutSpans = charSequence;
                    }
                } else {
                    textWithoutSpans = charSequence;
                }
                this.processedText = textWithoutSpans;
                return textWithoutSpans;
            }
        }

        // Plain text, or spanned text without character styles, is cached as itself.
        this.processedText = charSequence;
        return charSequence;
    }

    public final float getWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }

        BoringLayout.Metrics metrics = getMetrics();
        float metricsWidth;
        if (metrics != null) {
            metricsWidth = metrics.width;
        } else {
            // -1 marks missing metrics, so the desired-width path below runs.
            metricsWidth = -1.0F;
        }

        TextPaint paint = this.paint;
        if (metricsWidth < 0.0F) {
            CharSequence charSequence = this.getTextWithoutSpans();
            int len = charSequence.length();
            // The desired width is rounded up to a whole pixel; for example 41.2 becomes 42.
            metricsWidth = (float) Math.ceil(Layout.getDesiredWidth(this.getTextWithoutSpans(), 0, len, paint));
        }

        float result = metricsWidth;
        // A width of 0 is never padded.
        if (metricsWidth != 0.0F) {
            label60:
            {
                CharSequence charSequence = this.text;
                if (charSequence instanceof Spanned) {
                    Spanned spanned = (Spanned) charSequence;
                    // Spanned text with spacing or tracking spans gets half a pixel extra, so 42
                    // becomes 42.5; spanned text without them goes on to the paint check.
                    if (!SpanUtils.hasSpan(spanned, SpacingSpan.class) && !SpanUtils.hasSpan(spanned, TrackingSpan.class)) {
                        break label60;
                    }

                    result = metricsWidth + 0.5F;
                    this.cachedWidth = result;
                    return result;
                }
            }

            // Letter spacing on the paint adds the same half pixel; plain text and spanned text
            // without spacing spans both reach this check.
            if (paint.getLetterSpacing() != 0.0F) {
                result = metricsWidth + 0.5F;
                this.cachedWidth = result;
                return result;
            }
        }

        this.cachedWidth = result;
        return result;
    }

}
