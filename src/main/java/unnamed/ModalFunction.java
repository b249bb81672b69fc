/*
 * Function1 whose mode picks one of five behaviours over the shared target, callback and threshold
 * slots. Mode 4 and any unlisted mode step an animation by frame time and report the change. Mode
 * 1 clamps a controller value by the threshold's sign, and mode 0 draws under a transform. Modes 2
 * and 3 place a ConstraintRef at an x offset. Every branch returns su8.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModalFunction implements Function1 {
    public final int mode;
    public final Object target;
    public final Object callback;
    public final float threshold;

    public ModalFunction(ConstraintRef ref, Object callback, float threshold, int mode) {
        this.mode = mode;
        this.target = ref;
        this.callback = callback;
        this.threshold = threshold;
    }

    public ModalFunction(float threshold, Object target, Object callback, int mode) {
        this.mode = mode;
        this.threshold = threshold;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Fixes mode 4, which invoke handles in its default branch.
     */
    public ModalFunction(zv8 target, float threshold, Function1 callback) {
        this.mode = 4;
        this.target = target;
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            default: {
                zv8 state = (zv8) this.target;
                Function1 callback = (Function1) this.callback;
                long time = (Long) obj;
                // Long.MIN_VALUE means no frame time has been seen yet. Seeding it with the first
                // time makes the first interval zero.
                if (state.b == Long.MIN_VALUE) state.b = time;
                mk start = new mk(state.e);
                mk target = zv8.f;
                // A zero threshold takes the duration from state.a.b directly. Otherwise the
                // elapsed time divided by threshold goes through MathUtils.z; for example, an
                // elapsed time of 32 with threshold 2 gives MathUtils.z(16.0).
                long durationMs = (this.threshold == 0.0f)
                        ? state.a.b(new mk(state.e), target, state.c)
                        : MathUtils.z((time - state.b) / this.threshold);
                float newValue = ((mk) state.a.v(durationMs, start, target, state.c)).a;
                state.c = (mk) state.a.t(durationMs, start, target, state.c);
                state.b = time;
                // The callback receives the old value minus the new value; for example, e moving
                // from 10 to 7 passes 3.
                float delta = state.e - newValue;
                state.e = newValue;
                callback.invoke(delta);
                break;
            }
            case 1: {
                ws6 delta = (ws6) this.target;
                j87 anim = (qi4) this.callback;
                ik controller = (ik) obj;
                float r = this.threshold;
                // Clamps the controller's value by the threshold's sign. A positive threshold caps
                // it (value 5 with threshold 3 gives 3), a negative one floors it, and zero yields
                // 0.
                float endValue = (r > 0.0f)
                        ? Math.min(((Number) controller.e.getValue()).floatValue(), r)
                        : (r < 0.0f)
                        ? Math.max(((Number) controller.e.getValue()).floatValue(), r)
                        : 0.0f;
                float need = endValue - delta.a;
                // controller.a() runs when anim.a does not return the full requested amount, or
                // when clamping changed the controller's value.
                if (anim.a(need) != need
                        || endValue != ((Number) controller.e.getValue()).floatValue()) {
                    controller.a();
                }
                // delta.a advances by the full requested amount even when anim.a returned less.
                delta.a += need;
                break;
            }
            case 0: {
                Canvas2 canvas = (Canvas2) this.target;
                s50 paint = (s50) this.callback;
                ld4 scope = (ld4) obj;
                scope.a();
                float c0 = this.threshold;
                mg0 renderState = scope.a;
                ei9 surface = renderState.b;
                // The value from surface.y() is handed to StringFormats.u in the finally block, so
                // that call still happens when drawing throws.
                long layerId = surface.y();
                surface.r().n();
                try {
                    CanvasTransform transform = (CanvasTransform) surface.b;
                    transform.M(c0, 0.0f);
                    transform.K(0L, 45.0f);
                    renderState.c(canvas, paint);
                } finally {
                    StringFormats.u(surface, layerId);
                }
                break;
            }
            case 2: {
                ConstraintRef tickState = (ConstraintRef) this.target;
                Listener density = (lz4) this.callback;
                // The callback's L converts threshold to an int, which becomes the x argument with
                // y fixed at 0.
                int px = density.L(this.threshold);
                ay5.h((ay5) obj, tickState, px, 0);
                break;
            }
            case 3: {
                ConstraintRef tickState = (ConstraintRef) this.target;
                kg8 map = (kg8) this.callback;
                ay5 scope = (ay5) obj;
                int offset;
                si state = map.I;
                // Uses the current value of map.I when it is present, truncated to int. Otherwise
                // threshold is truncated; for example, 12.7 gives 12.
                if (state != null) {
                    offset = (int) ((Number) state.d()).floatValue();
                } else {
                    offset = (int) this.threshold;
                }
                ay5.l(scope, tickState, offset, 0);
                break;
            }
        }
        return su8.a;
    }
}
