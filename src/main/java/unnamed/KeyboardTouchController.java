/*
 * Drives key press handling for a fixed array of key codes. Down, up and cancel events each build
 * the same press coroutine with a different mode and block the calling thread until it finishes.
 * The controller passes itself to that coroutine and to the result and enable-check coroutines,
 * which run blocking on the IO dispatcher. Preferences and touch timing values are shared statics
 * rather than per-instance state.
 */
package unnamed;

import android.view.ViewConfiguration;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

public final class KeyboardTouchController {
    public final int[] codes;

    public final CoroutineScope2 scope;
    public final w73 state;

    public PressState pressState;
    public PressState releaseState;
    public TouchListener listener;

    public KeyboardTouchController(int[] codes) {
        this.codes = codes;

        this.scope = r24.I(k13.B(xv1.a, nz4.c()));

        this.state = new w73(new StateSource(0));

        // Both states start at time zero with KeyState.none.
        this.pressState = new PressState(0L, KeyState.none);
        this.releaseState = new PressState(0L, KeyState.none);
    }

    public static final v34 delegates[] = { new r96("prefs", 0, "getPrefs()Ldev/garroren/florisboard/app/FlorisPreferenceModel;", KeyboardTouchController.class) };
    public static final PropertyFactory propertyFactory = new PropertyFactory(1);

    public static FlorisPreferenceModel getPrefs() {
        // Casts the shared loaded model, so a model of another type throws ClassCastException.
        return (FlorisPreferenceModel) PreferenceModelLoader.preferenceModel.model;
    }

    /**
     * Both are read once at class load from the platform touch settings, in milliseconds.
     */
    public static final long doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
    public static final long keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();

    // Bit 2 of flags replaces the given callback with the default one.
    public static PressResult awaitResult(KeyboardTouchController controller, Response2 response, DispatchTask2 callback, int flags) {
        // Only the value-2 bit is tested, so flags 3 also takes the default while flags 1 keeps
        // the given callback.
        o13 onResult = (flags & 2) != 0 ? new SwitchAction(10) : callback;
        SwitchAction onCancel = new SwitchAction(11);

        DelayedJobLauncher launcher = new DelayedJobLauncher(controller, response, onResult, onCancel, null);
        // Blocks the caller until the launcher finishes on the IO dispatcher, then casts what it
        // returns.
        return (PressResult) CoroutineUtils.runBlockingCoroutine(IoDispatcher2.dispatcher, launcher);
    }

    public final boolean checkEnabled() {
        CheckEnabledCoroutine coroutine = new CheckEnabledCoroutine(this, null);
        return (Boolean) CoroutineUtils.runBlockingCoroutine(IoDispatcher2.dispatcher, coroutine);
    }

    public final void handleDown(Response2 response) {
        // The last argument selects the event: 0 for down, 1 for up, 2 for cancel.
        PressCoroutine pressCoroutine = new PressCoroutine(this, response, null, 0);
        CoroutineUtils.runBlockingSimple(pressCoroutine);
    }

    public final void handleUp(Response2 response) {
        PressCoroutine pressCoroutine = new PressCoroutine(this, response, null, 1);
        CoroutineUtils.runBlockingSimple(pressCoroutine);
    }

    public final void handleCancel(Response2 response) {
        PressCoroutine pressCoroutine = new PressCoroutine(this, response, null, 2);
        CoroutineUtils.runBlockingSimple(pressCoroutine);
    }
}
