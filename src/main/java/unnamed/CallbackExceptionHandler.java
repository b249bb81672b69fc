/*
 * Hands the throwable given to onCancelled straight to the onError callback, and reports itself as
 * not supervised.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackExceptionHandler extends ChildJobHandle {
    public final Function1 onError;

    public CallbackExceptionHandler(Function1 onError) {
        this.onError = onError;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.onError.invoke(th);
    }

    @Override
    public final boolean isSupervised() {
        return false;
    }
}
