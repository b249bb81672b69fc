/*
 * Handler that dispatches messages by their what code. Code 1 delivers the Result held in a Pair
 * to its ResultCallback. Code 2 calls K with Status.x on the BasePendingResult in obj. Any other
 * code is reported together with a fresh Exception and a text that names the code.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ResultHandler extends HandlerBase {

    public ResultHandler(Looper looper, int type) {
        super(looper, type);
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            if (what != 2) {
                // Sizes the builder for the 34-character prefix plus the code's digits, e.g. what
                // 12 gives a capacity of 36.
                int length = String.valueOf(what).length();
                io.sentry.android.core.s0.u(new Exception(), "BasePendingResult", new StringBuilder(length + 34).append("Don't know how to handle message: ").append(what).toString());
            } else {
                BasePendingResult pendingResult = (BasePendingResult) message.obj;
                pendingResult.K(Status.x);
            }
        } else {
            // For code 1, obj must be this Pair, or the cast fails with ClassCastException.
            Pair pair = (Pair) message.obj;
            // The first element is the callback and the second the result it receives.
            ResultCallback callback = (ResultCallback) pair.first;
            Result result = (Result) pair.second;
            try {
                callback.onResult(result);
            } catch (RuntimeException e) {
                // A callback that throws still has its result released before the rethrow.
                if (result instanceof Releasable) {
                    ((Releasable) result).release();
                }
                throw e;
            }
        }

    }
}
