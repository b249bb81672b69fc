/*
 * Holds what heartbeat registration needs: a context, a set of providers, an executor, a heartbeat
 * value provider and a store created lazily from the context and a name. registerHeartBeat does
 * nothing unless at least one provider exists and the device user is unlocked; otherwise it
 * submits a HeartbeatTask on the executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class TokenRegistrar implements HeartbeatController, HeartbeatInfo {
    public final Context context;
    public final Set providers;
    public final LazyValue lazyStore;
    public final Executor executor;
    public final ValueProvider2 heartbeatProvider;

    public TokenRegistrar(Context context, String str, Set set, ValueProvider2 valueProvider2, Executor executor) {
        StoreFactory storeFactory = new StoreFactory(1, context, str);
        this.lazyStore = new LazyValue(storeFactory);
        this.providers = set;
        this.executor = executor;
        this.heartbeatProvider = valueProvider2;
        this.context = context;
    }

    public final void registerHeartBeat() {
        if (this.providers.size() <= 0) {
            // Each exit builds an already completed task that is then dropped, so callers get no
            // result either way.
            Tasks.forResult(null);
            return;
        }
        Context context = this.context;
        if (!DeviceState.isUserUnlocked(context)) {
            Tasks.forResult(null);
            return;
        }
        HeartbeatTask heartbeatTask = new HeartbeatTask(this, 1);
        // The returned task is not kept, so callers cannot observe when the heartbeat work
        // finishes or whether it fails.
        Tasks.call(this.executor, heartbeatTask);
    }
}
