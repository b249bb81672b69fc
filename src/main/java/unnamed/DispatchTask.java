/*
 * A Runnable whose work is chosen by the kind fixed at construction, with the three public slots
 * payload, extra and secondary holding that kind's arguments, which run casts to the types it
 * expects. Kind 0 opens an HTTP connection and streams its body to a responder, 1 runs a supplier
 * and posts the result through a Handler, and 2 launches a suspend task. Kind 3 runs a task
 * function and completes a task source, 4 completes a response state, and 5 replays lifecycle
 * callbacks up to a level. Any other kind acknowledges a messaging intent and attaches a
 * latch-bearing listener. Slots that do not match the kind fail with ClassCastException inside
 * run.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run; it is final, so a task cannot switch behaviour after
     * construction.
     */
    public final int kind;
    public Object payload;
    public Object extra;
    public Object secondary;

    /**
     * The first argument goes to secondary, not payload, so the argument order differs from the
     * five-argument constructor.
     */
    public DispatchTask(Object secondary, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.secondary = secondary;
    }

    /**
     * Leaves all three slots null, and every branch of run dereferences at least one slot, so they
     * must be assigned through the public fields before run.
     */
    public DispatchTask(int kind) {
        this.kind = kind;
    }

    /**
     * The boolean is not stored; only the kind and the three slots are kept.
     */
    public DispatchTask(int kind, Object p1, Object p2, Object p3, boolean bool) {
        super();
        this.kind = kind;
        this.payload = p1;
        this.extra = p2;
        this.secondary = p3;
    }

    public void run() {
        switch (this.kind) {
            case 0: {
                Opener opener = (Opener) this.secondary;
                Request request = (Request) this.payload;
                Responder responder = (Responder) this.extra;
                HttpURLConnection connection = null;
                InputStream inputStream = null;
                try {
                    Uri uri = request.source.target.uri;
                    // Fails with NullPointerException before any connection is opened when the
                    // source has no uri.
                    uri.getClass();
                    connection = opener.open(uri, 5);
                    // The start time is taken after open returns but before the body is read, so
                    // it excludes connection setup.
                    request.startTime = opener.clock.now();
                    // When open returns null, the responder gets neither onSuccess nor onError.
                    if (connection != null) {
                        inputStream = connection.getInputStream();
                        responder.onSuccess(inputStream, -1);
                    }
                } catch (IOException e) {
                    // Only IOException reaches onError; any other exception still runs the finally
                    // block and then propagates out of run.
                    responder.onError(e);
                } finally {
                    // The stream is closed before the connection is disconnected, on both the
                    // success and the failure path, and close errors are dropped so they cannot
                    // hide the earlier outcome.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException unused) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                return;
            }
            case 1: {
                ResultSupplier supplier = (ResultSupplier) this.payload;
                ResultCallback callback = (ResultCallback) this.extra;
                Handler handler = (Handler) this.secondary;
                Object obj = null;
                try {
                    // A failing supplier leaves obj null, so the callback receives null and cannot
                    // tell a failure apart from a null result.
                    obj = supplier.call();
                } catch (Exception ignored) {
                }
                // The callback is delivered on the handler's thread, not on the thread running
                // this task.
                handler.post(new ActionRunnable(11, callback, obj, false));
                return;
            }
            case 2: {
                Continuation continuation = (Continuation) this.payload;
                try {
                    // The interceptor element is removed from the continuation's context before
                    // launching.
                    ActionScope context = continuation.context.minusKey(ContinuationKeys.INTERCEPTOR);
                    ResumeHandler resumeHandler = (ResumeHandler) this.extra;
                    CoroutineStateMachine invokeSuspend = (CoroutineStateMachine) this.secondary;
                    CoroutineUtils.launch(context, new SuspendTask(resumeHandler, continuation, invokeSuspend, null, 17));
                } catch (Throwable th) {
                    // Any failure while building the context or launching is handed to the
                    // continuation instead of escaping run.
                    continuation.resumeWithException(th);
                }
                return;
            }
            case 3: {
                ResponseHandler responseHandler = (ResponseHandler) this.payload;
                TaskSource taskSource = (TaskSource) responseHandler.delegate;
                try {
                    ((TaskFunction) this.extra).accept((TaskSource) this.secondary);
                    // If the task was already completed, trySetResult returns false, and the
                    // IllegalStateException thrown here is caught below and reported through
                    // setException.
                    if (!taskSource.trySetResult(null)) {
                        throw new IllegalStateException("Cannot set the result of a completed task.");
                    }
                } catch (CancellationException unused) {
                    // Cancellation marks the task cancelled; if it is already complete, the code
                    // only logs a warning and throws nothing.
                    if (!taskSource.trySetCancelled()) {
                        CoroutineStateError.warn("Cannot cancel a completed task.");
                    }
                } catch (Exception e) {
                    responseHandler.setException(e);
                }
                return;
            }
            case 4: {
                TypedHolder typedHolder = (TypedHolder) this.payload;
                ((ResponseState) this.extra).complete((TaskCompletionSource) this.secondary, (CompletionData) typedHolder.primary);
                return;
            }
            case 5: {
                Lifecycle lifecycle = (Lifecycle) this.payload;
                LifecycleState lifecycleState = (LifecycleState) this.secondary;
                // Callbacks run in order up to the saved level: for example, level 3 gives
                // onCreate, onStart and onResume, level 5 gives all five, and level 0 gives none.
                if (lifecycleState.level > 0) {
                    Bundle savedState = (Bundle) lifecycleState.savedState;
                    // onCreate receives the nested bundle stored under the key held in extra, or
                    // null when no state was saved.
                    lifecycle.onCreate(savedState == null ? null : savedState.getBundle((String) this.extra));
                }
                if (lifecycleState.level >= 2) {
                    lifecycle.onStart();
                }
                if (lifecycleState.level >= 3) {
                    lifecycle.onResume();
                }
                if (lifecycleState.level >= 4) {
                    lifecycle.onStop();
                }
                if (lifecycleState.level >= 5) {
                    lifecycle.onDestroy();
                }
                return;
            }
            default: {
                IntentParcelable intentParcelable = (IntentParcelable) this.extra;
                Intent intent = intentParcelable.intent;
                // The prefixed message-id extra is preferred, and the unprefixed one is the
                // fallback.
                String stringExtra = intent.getStringExtra("google.message_id");
                if (stringExtra == null) {
                    stringExtra = intent.getStringExtra("message_id");
                }
                Task taskForResult;
                if (TextUtils.isEmpty(stringExtra)) {
                    // With no message id there is nothing to acknowledge, so an already-completed
                    // task stands in and the listener below is still attached.
                    taskForResult = Tasks.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    String stringExtra2 = intent.getStringExtra("google.message_id");
                    if (stringExtra2 == null) {
                        stringExtra2 = intent.getStringExtra("message_id");
                    }
                    bundle.putString("google.message_id", stringExtra2);
                    Integer productId = null;
                    // The product id is copied only when the extra is present, so the default of 0
                    // is never put into the bundle.
                    if (intent.hasExtra("google.product_id")) {
                        productId = intent.getIntExtra("google.product_id", 0);
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId.intValue());
                    }
                    Context context = (Context) this.payload;
                    bundle.putBoolean("supports_message_handled", true);
                    MessengerCompat messenger = MessengerCompat.get(context);
                    int i;
                    // The id is read and incremented under the messenger's lock, so concurrent
                    // tasks get distinct request ids.
                    synchronized (messenger) {
                        i = messenger.nextId;
                        messenger.nextId = i + 1;
                    }
                    taskForResult = messenger.send(new MessagePacket(i, 2, bundle, 0));
                }
                CountDownLatch countDownLatch = (CountDownLatch) this.secondary;
                DirectExecutors directExecutors = DirectExecutors.DIRECT;
                // The direct executor runs the listener on whatever thread completes the task, and
                // the listener is attached on both the empty-id path and the send path.
                taskForResult.addOnCompleteListener(directExecutors, new TaskWrapper(countDownLatch, 19));
                return;
            }
        }
    }
}
