/*
 * Callbacks for the lifecycle of a load task; each receives the task along with its elapsed and
 * load-duration times. They cover completion, cancellation with a released flag, and errors, for
 * which the listener returns a Timestamp to the caller. onLoadStarted has an empty default, so
 * implementers may leave it out.
 */
package unnamed;

import java.io.IOException;

public interface LoadEventListener {
    void onLoadCanceled(Task3 loadTaskInfo, long elapsedRealTimeMs, long loadDurationMs, boolean released);

    void onLoadCompleted(Task3 loadTaskInfo, long elapsedRealTimeMs, long loadDurationMs);

    Timestamp onLoadError(Task3 loadTaskInfo, long elapsedRealTimeMs, long loadDurationMs, IOException error, int errorCode);

    default void onLoadStarted(Task3 loadTaskInfo, long elapsedRealTimeMs, long loadDurationMs, int bytesLoadedDelta) {
    }
}
