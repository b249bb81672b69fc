/*
 * Signs in, or reauthenticates, with an email link once a reCAPTCHA token is available. It builds
 * an EmailLinkSignInRequest from the stored request handler and the token, then returns the Task
 * from running it on the auth instance's executor. Reauthentication uses request variant 0 with
 * the listener and a ParentActivityHost callback, while sign-in uses variant 1 with an
 * AuthResultCallback.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public final class EmailLinkLoginOperation extends Matches {
    public final boolean isReauthentication;
    public final RecaptchaListener listener;
    public final AuthRequestHandler requestHandler;
    public final FirebaseAuth auth;

    public EmailLinkLoginOperation(
            FirebaseAuth auth,
            boolean isReauthentication,
            RecaptchaListener listener,
            AuthRequestHandler requestHandler) {

        this.isReauthentication = isReauthentication;
        this.listener = listener;
        this.requestHandler = requestHandler;
        this.auth = auth;
    }

    @Override
    public final Task runWithRecaptchaToken(String recaptchaToken) {
        // An empty or null token is only logged; the request is still built and run with it.
        if (TextUtils.isEmpty(recaptchaToken)) {
            Log.i(
                    "FirebaseAuth",
                    "Email link login/reauth with empty reCAPTCHA token");
        } else {
            Log.i(
                    "FirebaseAuth", "Got reCAPTCHA token for login/reauth with email link");
        }

        AuthApiRequest task;
        // Only this path requires a non-null listener, and it both assigns and registers its
        // callback, whereas the sign-in path below only assigns one.
        if (isReauthentication) {
            TypedHolder typedHolder = auth.e;
            FirebaseAppRef app = auth.a;
            RecaptchaListener listener = this.listener;
            ObserverRegistry.checkNotNull(listener);
            ParentActivityHost clockProvider = new ParentActivityHost(auth, 0);
            // getClass() throws NullPointerException when the holder is null, before any request
            // is built.
            typedHolder.getClass();
            task = new EmailLinkSignInRequest(requestHandler, recaptchaToken, 0);
            task.setApp(app);
            task.listener = listener;
            task.callback = clockProvider;
            task.registerCallback(clockProvider);
            return typedHolder.runOnExecutor(task);
        }

        TypedHolder typedHolder = auth.e;
        FirebaseAppRef app = auth.a;
        AuthResultCallback clockProvider = new AuthResultCallback(auth);
        typedHolder.getClass();
        task = new EmailLinkSignInRequest(requestHandler, recaptchaToken, 1);
        task.setApp(app);
        task.callback = clockProvider;
        return typedHolder.runOnExecutor(task);
    }
}
