package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class KeyboardWatchState {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean scheduled = new AtomicBoolean(false);

    public static volatile boolean debugEnabled;

    public static volatile Context appContext;
    public static ChangeObserver config;

    public static final StartupRunnable startupTask = new StartupRunnable(1);

    /**
     * compareAndSet lets the startup task be posted at most once, even with concurrent callers.
     */
    public static void scheduleDeferredInit() {
        if (!scheduled.compareAndSet(false, true)) {
            return;
        }

        mainHandler.post(startupTask);
    }

    /**
     * The debug flag and app context are overwritten on every call. Only the first call posts
     * InitTask; later calls post FallbackTask. Both run on the main thread.
     */
    public static void initialize(ContextWrapper contextWrapper, boolean enableDebugLogs) {
        debugEnabled = enableDebugLogs;
        Context context = appContext = contextWrapper.getApplicationContext();

        if (!initialized.compareAndSet(false, true)) {
            // Already initialized once
            mainHandler.post(new FallbackTask(7));
            return;
        }
        mainHandler.post(new InitTask(context, 3));
    }
}
