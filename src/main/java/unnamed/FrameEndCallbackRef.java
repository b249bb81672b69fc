/*
 * Wraps the scheduleFrameEndCallback member of a FrameScheduler as a function reference. equals
 * accepts only objects that implement both FrameEndCallbackScheduler and FunctionRefAdapter. Both
 * equals and hashCode compare the FunctionRef that functionDelegate builds from the frame clock.
 */
package unnamed;

public final class FrameEndCallbackRef implements FrameEndCallbackScheduler, FunctionRefAdapter {
    public final FrameScheduler frameClock;

    public FrameEndCallbackRef(FrameScheduler frameClock) {
        this.frameClock = frameClock;
    }

    @Override
    public final CallableFunction functionDelegate() {
        // A new FunctionRef bound to frameClock is built on every call, including each equals and
        // hashCode call.
        return new FunctionRef(1, 0, FrameScheduler.class, this.frameClock, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;");
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof FrameEndCallbackScheduler) || !(other instanceof FunctionRefAdapter)) {
            return false;
        }
        return functionDelegate().equals(((FunctionRefAdapter) other).functionDelegate());
    }

    @Override
    public final int hashCode() {
        return functionDelegate().hashCode();
    }
}
