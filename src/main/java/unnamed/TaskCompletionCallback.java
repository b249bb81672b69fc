/*
 * Task listener that completes one TaskCompletionSource with the success result or the failure
 * exception. In both cases it then calls TaskHelper.release with the stored Context. The
 * TaskHelper and variant arguments are accepted by the constructor but not stored.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCallback implements OnSuccessListener, OnFailureListener {

  public final TaskCompletionSource completionSource;
  public final Context fdContext;

  public TaskCompletionCallback(
          TaskHelper taskHelper,
      TaskCompletionSource source,
      Context context,
      int variant) {
    completionSource = source;
    fdContext = context;
  }

  @Override
  public void onFailure(Exception e) {
    completionSource.setException(e);
    TaskHelper.release(fdContext);
  }

  @Override
  public void onSuccess(Object object) {
    // The result is cast to TaskResult, so any other success type throws ClassCastException before
    // the source is completed or the context is released.
    TaskResult queueOffsetResult = (TaskResult) object;
    completionSource.setResult(queueOffsetResult);
    TaskHelper.release(fdContext);
  }
}
