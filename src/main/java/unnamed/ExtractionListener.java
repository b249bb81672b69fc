/*
 * Callback contract for the stages of one extraction: started, retried, progress, failed, skipped
 * and completed, each identified by an int and an event value. The skipped and completed calls
 * omit the LoadInfo argument, and the failed call also receives the IOException and a boolean
 * flag.
 */
package unnamed;

import java.io.IOException;

public interface ExtractionListener {
    void onStarted(int i, EventValue eventValue, LoadInfo contextGroup, LoadData extractResult);

    void onRetried(int i, EventValue eventValue, LoadInfo contextGroup, LoadData extractResult);

    void onSkipped(int i, EventValue eventValue, LoadData extractResult);

    void onFailed(int i, EventValue eventValue, LoadInfo contextGroup, LoadData extractResult, IOException iOException, boolean z);

    void onProgress(int i, EventValue eventValue, LoadInfo contextGroup, LoadData extractResult, int progress);

    void onCompleted(int i, EventValue eventValue, LoadData extractResult);
}
