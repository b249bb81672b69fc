/*
 * Coroutine body whose variant number selects which of two methods it calls on the shared o66
 * controller: variants 0, 3 and 6 call a(), all others call b(). create makes a fresh copy with
 * the same controller bound to a new continuation. invoke builds that copy and runs its
 * invokeSuspend right away. invokeSuspend does the work and returns su8.a without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OverlayToggleJob extends x38 implements Function2 {
    /**
     * Fixed at construction and copied into every job that create makes, except that values
     * outside 0 to 7 become 7.
     */
    public final int variant;
    public final o66 controller;

    public OverlayToggleJob(o66 controller, t61 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.controller = controller;
    }

    @Override
    public final t61 create(Object obj, t61 continuation) {
        // A variant outside 0 to 7 is rebuilt as 7; since 7 and unknown variants both call b(),
        // behavior is unchanged, e.g. variant 9 becomes 7 and still calls b().
        switch (this.variant) {
            case 0:
                return new OverlayToggleJob(this.controller, continuation, 0);

            case 1:
                return new OverlayToggleJob(this.controller, continuation, 1);

            case 2:
                return new OverlayToggleJob(this.controller, continuation, 2);

            case 3:
                return new OverlayToggleJob(this.controller, continuation, 3);

            case 4:
                return new OverlayToggleJob(this.controller, continuation, 4);

            case 5:
                return new OverlayToggleJob(this.controller, continuation, 5);

            case 6:
                return new OverlayToggleJob(this.controller, continuation, 6);

            case 7:
                return new OverlayToggleJob(this.controller, continuation, 7);

            default:
                return new OverlayToggleJob(this.controller, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        su8 unit = su8.a;
        // The first argument must be an r81 and the second a t61, or these casts throw
        // ClassCastException.
        r81 scope = (r81) obj;
        t61 continuation = (t61) obj2;
        // Every branch does the same thing: run a fresh copy with the caller's continuation,
        // ignore what invokeSuspend returns, and return su8.a.
        switch (this.variant) {
            case 0:
                ((OverlayToggleJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;

            case 1:
                ((OverlayToggleJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;

            case 2:
                ((OverlayToggleJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;

            case 3:
                ((OverlayToggleJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;

            case 4:
                ((OverlayToggleJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;

            case 5:
                ((OverlayToggleJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;

            case 6:
                ((OverlayToggleJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;

            case 7:
                ((OverlayToggleJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;

            default:
                ((OverlayToggleJob) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Mapping: 0, 3 and 6 call a(); 1, 2, 4, 5, 7 and any other value call b(), each after
        // of7.v has been applied to the incoming result.
        switch (this.variant) {
            case 0:
                of7.v(obj);
                this.controller.a();
                return su8.a;

            case 1:
                of7.v(obj);
                this.controller.b();
                return su8.a;

            case 2:
                of7.v(obj);
                this.controller.b();
                return su8.a;

            case 3:
                of7.v(obj);
                this.controller.a();
                return su8.a;

            case 4:
                of7.v(obj);
                this.controller.b();
                return su8.a;

            case 5:
                of7.v(obj);
                this.controller.b();
                return su8.a;

            case 6:
                of7.v(obj);
                this.controller.a();
                return su8.a;

            case 7:
                of7.v(obj);
                this.controller.b();
                return su8.a;

            default:
                of7.v(obj);
                this.controller.b();
                return su8.a;
        }
    }
}
