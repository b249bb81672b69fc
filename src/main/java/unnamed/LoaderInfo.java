/*
 * Ties one LoaderObserver to loader bookkeeping. Construction claims the observer as its owner,
 * reset and markStopped switch the observer's active state, and deliverIfReady passes the stored
 * LoadResult to the stored callback once both are set.
 */
package unnamed;

public final class LoaderInfo extends LoaderBase {

    public final LoaderObserver listener;

    public LoadResult loadResult;

    public SignInResultCallback loaderCallbacks;

    public LoaderInfo(LoaderObserver loader) {
        this.listener = loader;
        // An observer can have only one owner, so a second LoaderInfo for the same observer throws
        // here.
        if (listener.owner != null) {
            CoroutineStateError.fail("There is already a listener registered");
            throw null;
        }
        listener.owner = this;
    }

    @Override
    public final void reset() {
        LoaderObserver loader = this.listener;
        loader.active = true;
        loader.dirty = false;
        loader.pending = false;
        loader.permits.drainPermits();
        loader.flush();
    }

    @Override
    public final void markStopped() {
        listener.active = false;
    }

    @Override
    public final void onReset(Observer observer) {
        super.onReset(observer);

        // This override clears the stored result and callback after the base reset.
        loadResult = null;
        loaderCallbacks = null;
    }

    public final void deliverIfReady() {
        LoadResult data = loadResult;
        SignInResultCallback observer = loaderCallbacks;
        if (data == null || observer == null) {
            return;
        }
        // Calls the base onReset directly, so unlike this class's onReset, loadResult and
        // loaderCallbacks are kept for the delivery that follows.
        super.onReset(observer);
        deliver(data, observer);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #");
        // The id part of the text is always written as 0.
        sb.append(0);
        sb.append(" : ");
        Class classType = listener.getClass();
        sb.append(classType.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(classType)));
        sb.append("}}");
        return sb.toString();
    }
}
