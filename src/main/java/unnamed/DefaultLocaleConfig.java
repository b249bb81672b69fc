/*
 * An environment that returns fixed fallback values: static objects from FallbackProvider, plus
 * one store handle made per instance. The getClass calls on the adapter only force a null check,
 * and the adapter holds no state that is read.
 */
package unnamed;

import android.content.Context;

public final class DefaultLocaleConfig implements AppEnvironment {
    public final Context context;
    public final FallbackProvider localeAdapter;
    /**
     * Created once per config, so every getStore call on this instance returns the same handle.
     */
    public final DefaultStoreHandle policy;

    public DefaultLocaleConfig(Context context) {
        this.context = context;
        this.localeAdapter = FallbackProvider.instance;
        this.policy = new DefaultStoreHandle();
    }

    @Override // unnamed.AppEnvironment
    public final Context getContext() {
        return this.context;
    }

    @Override // unnamed.AppEnvironment
    public final CacheStore getCache() {
        this.localeAdapter.getClass();
        return CacheStore.NATIVE_LOCALE;
    }

    @Override // unnamed.AppEnvironment
    public final StoreHandle getStore() {
        return this.policy;
    }

    @Override // unnamed.AppEnvironment
    public final Repository getRepository() {
        this.localeAdapter.getClass();
        return FallbackProvider.zeroDuration;
    }

    @Override // unnamed.AppEnvironment
    public final NetworkClient getNetwork() {
        this.localeAdapter.getClass();
        return FallbackProvider.defaultConfig;
    }

    @Override // unnamed.AppEnvironment
    public final SettingsStore getSettings() {
        this.localeAdapter.getClass();
        return FallbackProvider.defaultDirection;
    }

    @Override // unnamed.AppEnvironment
    public final Item resolve(Item item) {
        this.localeAdapter.getClass();
        // Always returns null, whatever the item.
        return null;
    }

    @Override // unnamed.AppEnvironment
    public final boolean isPending(Item item) {
        this.localeAdapter.getClass();
        // Reports no item as pending.
        return false;
    }

    @Override // unnamed.AppEnvironment
    public final boolean isAllowed(Item item) {
        // A null item throws NullPointerException here. Every non-null item is allowed.
        item.getClass();
        this.localeAdapter.getClass();
        return true;
    }
}
