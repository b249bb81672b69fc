/*
 * Continuation that inspects an Integer task result. When the result is 402, it asks
 * IntentServiceBinder to bind and send the captured intent with the captured context and isDebug
 * flag, then maps that outcome with ResultMapper on a TaskExecutor. Any other value returns the
 * incoming task unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ResultCheckContinuation implements Continuation {
    public final Context context;

    public final Intent intent;

    public final boolean isDebug;

    public ResultCheckContinuation(Context context, Intent intent, boolean isDebug) {
        this.context = context;
        this.intent = intent;
        this.isDebug = isDebug;
    }

    /**
     * getResult throws if the incoming task failed, and the unboxing throws on a null result. So
     * this must only follow a task that succeeded with an Integer.
     */
    @Override
    public final Object then(Task result) {
        // A 402 result falls back to dispatching the intent through IntentServiceBinder.
        if (((Integer) result.getResult()).intValue() == 402) {
            return IntentServiceBinder.bindAndSend(context, intent, isDebug)
                       .continueWith(new TaskExecutor(2), new ResultMapper(11));
        }
        // Returning the task itself passes its original result through unchanged.
        return result;
    }
}
