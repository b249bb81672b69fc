/*
 * Routes back-press callbacks to one of two dispatchers, preferring the navigation dispatcher and
 * falling back to the on-back-pressed observer only when the first is null. Both fields are final
 * and set once, so addBackCallback and removeBackCallback take the same branch every time. A
 * callback added through one path is therefore disposed through that same path.
 */
package unnamed;

public final class BackPressHandler {
    public final EventDispatcher navigationDispatcher;
    public final Observer onBackPressedDispatcher;

    public BackPressHandler(EventDispatcher navigationDispatcher, Observer onBackPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // Rejects construction when both dispatchers are null, which is why the later Unreachable
        // branches are not reached on a constructed instance.
        if ((navigationDispatcher == null ? onBackPressedDispatcher : navigationDispatcher) == null) {
            Preconditions.reportIllegalState("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }

    public final void addBackCallback(BackCallback onBackAction) {
        EventDispatcher navigationDispatcher = this.navigationDispatcher;
        if (navigationDispatcher != null) {
            EventDispatcher.register(navigationDispatcher, (NavigationBackCallback) onBackAction.backCallback);
            return;
        }
        Observer onBackPressedDispatcher = this.onBackPressedDispatcher;
        if (onBackPressedDispatcher != null) {
            BackCallbackBase callback = (BackPressedCallback) onBackAction.navigationCallback;
            // On the fallback path the callback is wrapped in an adapter. The adapter is recorded
            // in the callback's own callbacks list and registered with the observer's dispatcher.
            CallbackWrapper wrapper = new CallbackWrapper(null, callback);
            CallbackAdapter callbackAdapter = new CallbackAdapter(callback, wrapper);
            callback.callbacks.add(callbackAdapter);
            EventDispatcher.register(onBackPressedDispatcher.getDispatcher().eventDispatcher, callbackAdapter);
            return;
        }
        CoroutineStateError.fail("Unreachable");
    }

    public final void removeBackCallback(BackCallback onBackAction) {
        if (this.navigationDispatcher != null) {
            ((NavigationBackCallback) onBackAction.backCallback).dispose();
            return;
        }
        if (this.onBackPressedDispatcher != null) {
            ((BackPressedCallback) onBackAction.navigationCallback).dispose();
            return;
        }
        CoroutineStateError.fail("Unreachable");
    }
}
