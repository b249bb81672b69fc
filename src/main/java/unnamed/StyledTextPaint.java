/*
 * Extends TextPaint with cached styling state, so each setter touches the underlying paint only
 * when its input differs from the one stored. A solid color and a shader brush exclude each other:
 * setting one clears the other's cached fields. getPaint creates the PaintDelegate wrapper on
 * first use and reuses it afterwards.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    /**
     * May be null until the first getPaint call, so read it through getPaint.
     */
    public PaintDelegate paint;
    public mz1 drawStyle;
    public int colorArgb;
    public ColorComponents solidColor;
    public o90 brush;
    public SizeHolder size;
    public uf7 shadow;
    public to1 shaderState;
    public TextDecorationFlags textDecoration;

    public final PaintDelegate getPaint() {
        PaintDelegate current = this.paint;
        if (current != null) {
            return current;
        } else {
            PaintDelegate created = new PaintDelegate(this);
            this.paint = created;
            return created;
        }
    }

    public final void setColorArgb(int value) {
        // colorArgb starts at 0, so a first call with 0 reaches no delegate.
        if (value != this.colorArgb) {
            this.getPaint().setColorArgb(value);
            this.colorArgb = value;
        }
    }

    public final void setBrush(o90 brush, long size, float alpha) {
        // A null brush clears the shader and its cached state but leaves any cached solid color in
        // place.
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.size = null;
            this.setShader((android.graphics.Shader) null);
            return;
        }

        if (brush instanceof SolidBrush) {
            long color = ((SolidBrush) brush).color;
            // The brush color and the alpha go through km6.q, and the result is applied like any
            // other solid color.
            this.setSolidColor(km6.q(color, alpha));
            return;
        }

        if (brush instanceof ShaderBrush2) {
            // Counts as changed when the brush differs or when no size is cached; otherwise only a
            // differing size triggers a rebuild.
            boolean unchanged = true;
            if (!ObjectsUtil.areEqual(this.brush, brush)) {
                unchanged = false;
            } else if (this.size == null) {
                unchanged = false;
            } else {
                long currentSize = this.size.value;
                unchanged = SizeHolder.areEqual(currentSize, size);
            }

            // the packed (NaN, NaN) size gets no new shader
            if (!unchanged && size != 9205357640488583168L) {
                this.brush = brush;
                this.size = new SizeHolder(size);
                // The shader is held as derived state over a factory bound to this brush and size,
                // and is read below through getValue.
                to1 state = ObserverRegistry.derivedOf(new BrushShaderFactory(brush, size, 0));
                this.shaderState = state;
            }

            PaintDelegate delegate = this.getPaint();
            to1 currentState = this.shaderState;
            // The current shader is applied again even when nothing changed; if no state was ever
            // built, the shader is cleared.
            delegate.setShader(currentState != null ? (Shader) currentState.getValue() : null);
            // Dropping the cached solid color makes a later setSolidColor with the same value
            // apply again.
            this.solidColor = null;
            rs8.O(this, alpha);
        } else {
            Logger2.unreachable();
        }

    }

    public final void setSolidColor(long value) {
        // Applies only when the value differs from the cached solid color; the value 16L leaves
        // all state as it was.
        boolean changed = true;
        ColorComponents current = this.solidColor;
        if (current != null) {
            long currentValue = current.value;
            if (ColorComponents.areEqual(currentValue, value)) {
                changed = false;
            }
        }

        if (changed) {
            if (value != 16L) {
                this.solidColor = new ColorComponents(value);
                // Switching to a solid color drops the shader, because a Paint shader overrides
                // its color.
                this.setColor(ColorFactory.toArgb(value));
                this.brush = null;
                this.size = null;
                this.shaderState = null;
                this.setShader((Shader) null);
            }
        }
    }

    public final void setDrawStyle(mz1 drawStyle) {
        if (drawStyle != null) {
            if (!ObjectsUtil.areEqual(this.drawStyle, drawStyle)) {
                this.drawStyle = drawStyle;
                if (drawStyle.equals(DrawStyles.fill)) {
                    this.setStyle(android.graphics.Paint.Style.FILL);
                } else {
                    if (!(drawStyle instanceof StrokeStyle)) {
                        Logger2.unreachable();
                        return;
                    }
                    this.getPaint().setStyleMode(1);
                    PaintDelegate delegate = this.getPaint();
                    StrokeStyle stroke = (StrokeStyle) drawStyle;
                    float width = stroke.width;
                    delegate.setStrokeWidth(width);
                    PaintDelegate miterDelegate = this.getPaint();
                    float miter = stroke.miter;
                    ((Paint) miterDelegate.paint).setStrokeMiter(miter);
                    this.getPaint().setStrokeJoin(stroke.join);
                    this.getPaint().setStrokeCap(stroke.cap);
                    this.getPaint().setPathEffect(null);
                }

            }
        }
    }

    public final void setShadow(uf7 shadow) {
        if (shadow != null) {
            if (!ObjectsUtil.areEqual(this.shadow, shadow)) {
                this.shadow = shadow;
                if (shadow.equals(uf7.d)) {
                    this.clearShadowLayer();
                } else {
                    float blur = this.shadow.c;
                    float radius;
                    // A radius of 0 would remove the shadow layer in Paint, so a zero blur is
                    // given the smallest positive float instead.
                    if (blur == 0.0F) {
                        radius = Float.MIN_VALUE;
                    } else {
                        radius = this.shadow.c;
                    }

                    // the offset packs x in the high and y in the low 32 bits
                    float dx = Float.intBitsToFloat((int) (this.shadow.b >> 32));
                    // Example: b = 0x40000000_3F800000 gives a dx of 2.0 and a dy of 1.0.
                    float dy = Float.intBitsToFloat((int) (this.shadow.b & 4294967295L));
                    int color = ColorFactory.toArgb(this.shadow.a);
                    this.setShadowLayer(radius, dx, dy, color);
                }
            }
        }
    }

    public final void setTextDecoration(TextDecorationFlags textDecoration) {
        if (textDecoration != null) {
            if (!ObjectsUtil.areEqual(this.textDecoration, textDecoration)) {
                this.textDecoration = textDecoration;
                boolean enabled = true;

                // bit 1: underline, bit 2: strike-through
                int mask = this.textDecoration.mask;
                // Example: mask 2 turns underline off and strike-through on; mask 3 turns both on.
                if ((mask | 1) != mask) {
                    enabled = false;
                }

                this.setUnderlineText(enabled);
                mask = this.textDecoration.mask;
                enabled = false;
                if ((mask | 2) == mask) {
                    enabled = true;
                }

                this.setStrikeThruText(enabled);
            }
        }
    }

    public StyledTextPaint(int flags) {
        super(flags);
    }
}
