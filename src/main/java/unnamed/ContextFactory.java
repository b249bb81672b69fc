/*
 * Provider3 whose get() builds the object that kind selects from the stored Context. Kind 0
 * converts the context through ContextUtils, 1 builds an AuthClientFactory over a configured
 * HttpUtil client, 2 a StepCancelWrapper with a Limiter, and any other kind returns a process-wide
 * MetricsCache. Kinds 0 to 2 create a new object on each call, while the default kind reuses one
 * instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ContextFactory implements Provider3 {
    public final int kind;
    public final Context context;

    public ContextFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> ContextUtils.fromContext(context);
            case 1 -> {
                AnalyticsParser parser = new AnalyticsParser();
                Object defaults = HttpUtil.DEFAULT;
                HttpConfig config = new HttpConfig();
                config.source = new HttpUtil(26);
                // Connect and read timeouts are both 8000 ms.
                config.connectTimeoutMs = 8000;
                config.readTimeoutMs = 8000;
                HttpUtil client = new HttpUtil(context, config);
                yield new AuthClientFactory(client, parser);
            }
            case 2 -> {
                Limiter limiter = new Limiter(15);
                yield new StepCancelWrapper(context, limiter);
            }
            default -> {
                DefaultsTable defaults = MetricsCache.defaults;
                MetricsCache instance;
                // Locking on the class lets only one of several concurrent first calls create the
                // MetricsCache; later calls skip creation and return the stored instance, and
                // their own context is not used.
                synchronized (MetricsCache.class) {
                    if (MetricsCache.instance == null) {
                        Long unset = -9223372036854775807L;
                        // A null context is accepted and gives a null application context.
                        Context applicationContext = context == null ? null : context.getApplicationContext();
                        HashMap<Integer, Long> hashMap = new HashMap<>(8);
                        hashMap.put(0, 1000000L);
                        hashMap.put(2, unset);
                        hashMap.put(3, unset);
                        hashMap.put(4, unset);
                        hashMap.put(5, unset);
                        hashMap.put(10, unset);
                        hashMap.put(9, unset);
                        hashMap.put(7, unset);
                        MetricsCache.instance = new MetricsCache(applicationContext, hashMap);
                    }
                    instance = MetricsCache.instance;
                }
                yield instance;
            }
        };
    }
}
