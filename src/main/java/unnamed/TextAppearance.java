/*
 * Reads a text appearance style into fields and applies it to a TextPaint. The constructor pulls
 * size, colors, style, family, font resource, shadow and letter spacing from two styled-attribute
 * arrays and recycles both. The font methods share the typeface and fontLoaded fields.
 * resolveTypeface fills in a fallback from the family name or family code. getFont loads the font
 * resource directly, once. fetchFont loads it through a callback and reports the result.
 * applyShadowToPaint and applyFontToPaint then push typeface, fake bold, skew, size, spacing,
 * color and shadow onto the paint.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearance {

    public float textSize;
    /**
     * Set once a font attempt has finished; after that, getFont returns typeface without trying to
     * load again.
     */
    public boolean fontLoaded = false;
    public Typeface typeface;
    public final ColorStateList textColor;
    public final int textStyle;
    /**
     * Family code from attribute 1, defaulting to 1; resolveTypeface maps 1, 2 and 3 to
     * sans-serif, serif and monospace, and any other value to the default face.
     */
    public final int fontFamily;
    public final int fontResId;
    public final String fontFamilyName;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float letterSpacing;
    public final boolean hasLetterSpacing;

    public TextAppearance(Context context, int i) {
        TypedArray attrs = context.obtainStyledAttributes(i, ResourceIds.TEXT_APPEARANCE_ATTRS);
        this.textSize = attrs.getDimension(0, 0.0f);
        this.textColor = XmlPrefsKt.getColorStateList(context, attrs, 3);
        XmlPrefsKt.getColorStateList(context, attrs, 4);
        XmlPrefsKt.getColorStateList(context, attrs, 5);
        this.textStyle = attrs.getInt(2, 0);
        this.fontFamily = attrs.getInt(1, 1);
        // Index 12 takes precedence over 10 when it has a value; the resource id and the family
        // name both come from the same index.
        int fontIndex = attrs.hasValue(12) ? 12 : 10;
        this.fontResId = attrs.getResourceId(fontIndex, 0);
        this.fontFamilyName = attrs.getString(fontIndex);
        attrs.getBoolean(14, false);
        this.shadowColor = XmlPrefsKt.getColorStateList(context, attrs, 6);
        this.shadowDx = attrs.getFloat(7, 0.0f);
        this.shadowDy = attrs.getFloat(8, 0.0f);
        this.shadowRadius = attrs.getFloat(9, 0.0f);
        // Recycled before the second array is obtained; the array must not be read after this
        // call.
        attrs.recycle();
        TypedArray letterSpacingAttrs = context.obtainStyledAttributes(i, ResourceIds.LETTER_SPACING_ATTRS);
        // Recorded separately so that applyTypefaceToPaint leaves the paint's spacing untouched
        // when the style does not set it.
        this.hasLetterSpacing = letterSpacingAttrs.hasValue(0);
        this.letterSpacing = letterSpacingAttrs.getFloat(0, 0.0f);
        letterSpacingAttrs.recycle();
    }

    /**
     * Changes typeface only while it is null: first from the family name with the style, then from
     * the family code; a typeface already set is kept.
     */
    public final void resolveTypeface() {
        Typeface typeface = this.typeface;
        int i = this.textStyle;
        if (typeface == null) {
            String str = this.fontFamilyName;
            if (str != null) {
                this.typeface = Typeface.create(str, i);
            }
        }
        if (this.typeface == null) {
            int family = this.fontFamily;
            if (family == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (family == 2) {
                this.typeface = Typeface.SERIF;
            } else if (family != 3) {
                this.typeface = Typeface.DEFAULT;
            } else {
                this.typeface = Typeface.MONOSPACE;
            }
            // Applies textStyle on top of the chosen base face; for example, family 2 with style 1
            // gives a bold serif typeface.
            this.typeface = Typeface.create(this.typeface, i);
        }
    }

    public final Typeface getFont(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        // In a restricted context no load is attempted and only the fallback from resolveTypeface
        // is used.
        if (!context.isRestricted()) {
            try {
                int i = this.fontResId;
                ThreadLocal threadLocal = FontLoader.typedValueCache;
                // No callback is passed, so the result is used directly; a null result leaves
                // typeface null for resolveTypeface to fill in.
                Typeface loaded = context.isRestricted() ? null : FontLoader.loadFont(context, i, new TypedValue(), 0, null, false, false);
                this.typeface = loaded;
                if (loaded != null) {
                    this.typeface = Typeface.create(loaded, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e) {
                // Missing resources and unsupported operations are ignored silently and other
                // exceptions are logged; either way, the fallback below still runs.
                Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            }
        }
        resolveTypeface();
        // Marked loaded even when loading failed, so later calls return the fallback without
        // retrying.
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void fetchFont(Context context, FontRetrievalCallback callback) {
        // A cached font is taken at once through getFont; otherwise a fallback typeface is set so
        // the caller has something to use in the meantime.
        boolean cached = isFontCached(context);
        if (cached) {
            getFont(context);
        } else {
            resolveTypeface();
        }
        int resId = this.fontResId;
        // With no font resource there is nothing to fetch, so the current typeface counts as final
        // and the callback receives it immediately.
        if (resId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            FontCallback fontCallback = new AppearanceFontCallback(this, callback);
            ThreadLocal threadLocal = FontLoader.typedValueCache;
            if (context.isRestricted()) {
                // A restricted context fails through the font callback with code -4 instead of
                // attempting a load.
                fontCallback.failAsync(-4);
            } else {
                FontLoader.loadFont(context, resId, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // Both failure paths mark the appearance as loaded so that later calls stop retrying;
            // they report 1 for a missing resource and -3 for any other error.
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamilyName, e);
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public final boolean isFontCached(Context context) {
        Typeface loaded;
        // Probes with no callback and the last loadFont flag set to true; it returns true only
        // when that call yields a typeface, and false for resource id 0 or a restricted context.
        if (this.fontResId != 0) {
            int i = this.fontResId;
            ThreadLocal threadLocal = FontLoader.typedValueCache;
            loaded = context.isRestricted() ? null : FontLoader.loadFont(context, i, new TypedValue(), 0, null, false, true);
        } else {
            loaded = null;
        }
        return loaded != null;
    }

    public final void applyShadowToPaint(Context context, TextPaint textPaint, FontRetrievalCallback callback) {
        applyFontToPaint(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        // Colors are picked for the paint's current drawableState, using each list's default color
        // when no state matches; without a text color list a fixed color is used, and without a
        // shadow list the shadow color is 0.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        ColorStateList shadowColors = this.shadowColor;
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColors != null ? shadowColors.getColorForState(textPaint.drawableState, shadowColors.getDefaultColor()) : 0);
    }

    public final void applyFontToPaint(Context context, TextPaint textPaint, FontRetrievalCallback callback) {
        // A cached font is applied right away; otherwise the fallback is applied now and fetchFont
        // starts with a PaintFontRetrievalCallback that wraps this paint and the caller's
        // callback.
        if (isFontCached(context)) {
            applyTypefaceToPaint(context, textPaint, getFont(context));
            return;
        }
        resolveTypeface();
        applyTypefaceToPaint(context, textPaint, this.typeface);
        fetchFont(context, new PaintFontRetrievalCallback(this, context, textPaint, callback));
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // Keeps the original typeface when the configuration-adjusted one comes back null.
        Typeface adjusted = CommonUtils.createAdjustedTypeface(context.getResources().getConfiguration(), typeface);
        if (adjusted == null) {
            adjusted = typeface;
        }
        textPaint.setTypeface(adjusted);
        // Fakes only the style bits the typeface lacks; for example, textStyle 3 on a bold face
        // gives ~1 & 3 = 2, so there is no fake bold but the skew is -0.25.
        int i = (~adjusted.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((i & 1) != 0);
        textPaint.setTextSkewX((i & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
