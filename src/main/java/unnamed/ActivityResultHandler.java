/*
 * Routes activity results to one of two owners chosen by kind: any nonzero kind treats owner as
 * the Google sign-in module, and kind 0 treats it as a WebRTC module object. For the sign-in
 * owner, request code 9001 turns the returned Intent into a sign-in Task. Codes 53294 and 53295
 * either call back into the module on success or reject the module's pending promise. Other
 * request codes are ignored. For the WebRTC owner the base listener runs first; a matching request
 * code then either rejects the stored promise or saves the Intent and posts follow-up work to the
 * UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.reactnativegooglesignin.RNGoogleSigninModule;

public final class ActivityResultHandler extends BaseActivityEventListener {
    /**
     * Selects how owner is cast in onActivityResult: 0 means the WebRTC module object, and any
     * other value means the sign-in module.
     */
    public final int kind;
    public final Object owner;

    public ActivityResultHandler(final Object owner, final int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(final Activity activity, final int n, final int n2, final Intent intent) {
        final int kind = this.kind;
        final Object owner = this.owner;
        if (kind != 0) {
            final RNGoogleSigninModule rnGoogleSigninModule = (RNGoogleSigninModule)owner;
            if (n == 9001) {
                final SignInApiHolder signInApi = SignInApis.DEFAULT;
                final Status fallbackStatus = Status.w;
                SignInResult result;
                // A null Intent yields a result with no account and the fallback status, which
                // then becomes a failed task.
                if (intent == null) {
                    result = new SignInResult(null, fallbackStatus);
                } else {
                    final Status status = (Status)intent.getParcelableExtra("googleSignInStatus");
                    final GoogleSignInAccount account = (GoogleSignInAccount)intent.getParcelableExtra("googleSignInAccount");
                    // Without an account, the Intent's own status is kept when present. With an
                    // account, the result gets Status.e whatever status the Intent carried.
                    if (account == null) {
                        result = new SignInResult(null, status != null ? status : fallbackStatus);
                    } else {
                        result = new SignInResult(account, Status.e);
                    }
                }
                final Status resultStatus = result.status;
                GoogleSignInAccount b;
                Task task;
                // Success needs both a status whose h() is true and a non-null account; otherwise
                // the status is turned into the task's exception.
                if (resultStatus.h() && (b = result.account) != null) {
                    task = Tasks.forResult(b);
                } else {
                    task = Tasks.forException(SharedHelpers.toException(resultStatus));
                }
                // Hands the task to the module's i together with the pending promise holder
                // returned by f.
                RNGoogleSigninModule.i(rnGoogleSigninModule, task, RNGoogleSigninModule.f(rnGoogleSigninModule));
            }
            else if (n == 53294) {
                // -1 is Activity.RESULT_OK; any other result code rejects the holder's promise
                // instead.
                if (n2 == -1) {
                    RNGoogleSigninModule.j(rnGoogleSigninModule);
                    return;
                }
                final PendingPromise g = RNGoogleSigninModule.g(rnGoogleSigninModule);
                final String code = g.code;
                final Promise promise = g.promise;
                if (promise == null) {
                    io.sentry.android.core.s0.f("RNGoogleSignin", "cannot reject promise because it's null");
                    return;
                }
                // Clearing code and promise before rejecting leaves the holder empty, so a later
                // result finds a null promise and only logs.
                g.code = null;
                g.promise = null;
                promise.reject(code, "Failed authentication recovery attempt, probably user-rejected.");
            }
            else if (n == 53295) {
                if (n2 == -1) {
                    // On RESULT_OK the holder returned by f is resolved with true.
                    RNGoogleSigninModule.f(rnGoogleSigninModule).resolve(Boolean.TRUE);
                    return;
                }
                final PendingPromise f = RNGoogleSigninModule.f(rnGoogleSigninModule);
                final String code = f.code;
                final Promise promise = f.promise;
                if (promise == null) {
                    io.sentry.android.core.s0.f("RNGoogleSignin", "cannot reject promise because it's null");
                    return;
                }
                f.code = null;
                f.promise = null;
                promise.reject(code, "Failed to add scopes.");
            }
        }
        else {
            final com.oney.WebRTCModule.b b3 = (com.oney.WebRTCModule.b)owner;
            // Only this branch forwards to the base listener; the sign-in branch does not.
            super.onActivityResult(activity, n, n2, intent);
            if (n == com.oney.WebRTCModule.b.h) {
                // A non-OK result rejects the stored promise as NotAllowedError and drops it. With
                // RESULT_OK the Intent is kept in f and the rest of the work is posted through
                // UiThreadUtils.
                if (n2 != -1) {
                    b3.e.reject("DOMException", "NotAllowedError");
                    b3.e = null;
                    return;
                }
                b3.f = intent;
                UiThreadUtils.run(new DeferredRunnable(24, this, activity));
            }
        }
    }
}
