/*
 * Routes a Play services task's outcome into a TaskCompletionSource, then calls
 * ContextTaskClient.finishTask with the stored context on both success and failure.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class TaskResultListener implements OnFailureListener, OnSuccessListener {
    public final TaskCompletionSource completionSource;
    public final Context context;

    /**
     * Both kind values run the same assignments; client is only null-checked and is not stored.
     */
    public TaskResultListener(ContextTaskClient client, TaskCompletionSource completionSource, Context context, int kind) {
        switch (kind) {
            case 1:
                this.completionSource = completionSource;
                this.context = context;
                Objects.requireNonNull(client);
                return;
            default:
                this.completionSource = completionSource;
                this.context = context;
                Objects.requireNonNull(client);
                return;
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        // The completion source is settled before finishTask runs, on both paths.
        this.completionSource.setException(exc);
        ContextTaskClient.finishTask(this.context);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A result that is not a ResultPayload throws ClassCastException before anything is set or
        // finished.
        ResultPayload payload = (ResultPayload) obj;
        this.completionSource.setResult(payload);
        ContextTaskClient.finishTask(this.context);
    }
}
