/*
 * Gives callers one access point to the app's Android context and shared service objects, plus
 * allowed, pending and resolve operations on Response2 values.
 */
package unnamed;

import android.content.Context;

public interface AppEnvironment {
    boolean isAllowed(final Response2 p0);

    boolean isPending(final Response2 p0);

    Response2 resolve(final Response2 p0);

    Context getContext();

    StoreHandle getStore();

    CacheStore getCache();

    SettingsStore getSettings();

    Repository getRepository();

    NetworkClient getNetwork();
}
