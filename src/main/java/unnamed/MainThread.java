package unnamed;

import android.os.Looper;

public abstract class MainThread {

    /**
     * Fixed at class load. Compare it against Thread.getId() values.
     */
    public static final long mainThreadId;

    static {
        long id = -1;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception e) {
            // keep -1 when the main looper is unavailable
        }
        mainThreadId = id;
    }
}
