/*
 * Builds the sign-in intent and performs sign-out. getSignInIntent2 wraps a SignInConfiguration
 * for the app's own package in a bundle and aims the intent explicitly at SignInHubActivity.
 * signOut first clears stored sign-in data. When ApiClient.ALL_CLIENTS is empty, it then raises
 * the manager's request count and posts message 10 to the front of the manager's handler queue,
 * under ApiManager.LOCK. When the set is not empty, it instead calls ClientChecks.check.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Iterator;
import java.util.Set;

public abstract class GoogleSignInHelper {
    public static final TaggedLogger LOGGER = new TaggedLogger("GoogleSignInCommon", new String[0]);

    public static Intent getSignInIntent2(Context context, GoogleSignInOptions googleSignInOptions) {
        LOGGER.log("getSignInIntent()", new Object[0]);
        SignInConfiguration signInConfiguration = new SignInConfiguration(context.getPackageName(), googleSignInOptions);
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        // Setting both package and class makes the intent explicit, so only this app's activity
        // receives it.
        intent.setPackage(context.getPackageName());
        intent.setClass(context, SignInHubActivity.class);
        Bundle bundle = new Bundle();
        // The configuration is nested in a bundle stored under the same "config" key as the extra.
        bundle.putParcelable("config", signInConfiguration);
        intent.putExtra("config", bundle);
        return intent;
    }

    public static void signOut(Context context) {
        SignInStorage.getInstance(context).clear();

        Set set = ApiClient.ALL_CLIENTS;
        // Only takes the set's monitor once before iterating.
        synchronized (set) {
        }
        Iterator iterator = set.iterator();
        // The manager path runs only when no client is registered.
        if (!iterator.hasNext()) {
            // Holding the lock while reading the instance keeps a null manager from being used;
            // without a manager, nothing is posted.
            synchronized (ApiManager.LOCK) {
                ApiManager manager = ApiManager.instance;
                if (manager != null) {
                    manager.requestCount.incrementAndGet();
                    Handler handler = manager.handler;
                    // Posting at the front of the queue makes message 10 run before messages
                    // already pending.
                    handler.sendMessageAtFrontOfQueue(handler.obtainMessage(10));
                }
            }
            return;
        }
        ((ApiClient) iterator.next()).getClass();
        ClientChecks.check();
    }
}
