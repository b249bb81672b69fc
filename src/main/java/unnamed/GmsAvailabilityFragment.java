/*
 * Completes a TaskCompletionSource once Google Play services can be used, with the fragment tied
 * to a host's lifecycle. A failed resolution sets an ApiException built from the error result. A
 * successful one rechecks availability and either resolves with null or starts a new resolution.
 * Destroying the host cancels the task. taskSource must be assigned before any of these callbacks
 * runs.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

public final class GmsAvailabilityFragment extends ActivityFragment {
    public TaskCompletionSource taskSource;

    public GmsAvailabilityFragment(LifecycleHost lifecycleHost) {
        super(lifecycleHost);
    }

    @Override
    public final void onResolutionFailed(ErrorResult errorResult, int i) {
        String str = errorResult.message;
        if (str == null) {
            str = "Error connecting to Google Play services";
        }
        this.taskSource.setException(new ApiException(new Status(errorResult.code, str, errorResult.pendingIntent, errorResult)));
    }

    @Override
    public final void onResolutionSucceeded() {
        Activity activity = this.mLifecycleFragment.c();
        if (activity == null) {
            // Availability can't be checked without an attached activity, so the task fails
            // instead.
            this.taskSource.trySetException(new ApiException(new Status(8, null, null, null)));
            return;
        }
        int availability = ApiAvailability.getAvailabilityCode(activity, ApiConstants.DEFAULT);
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (availability == 0) {
            taskCompletionSource.trySetResult(null);
        } else {
            // A non-zero code starts another resolution only while the task is still open. The
            // trySet calls elsewhere tolerate a task that has already completed.
            if (taskCompletionSource.getTask().isComplete()) {
                return;
            }
            startResolution(new ErrorResult(availability, null, null), 0);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.taskSource.trySetException(new CancellationException("Host activity was destroyed before Google Play services could be made available."));
    }
}
