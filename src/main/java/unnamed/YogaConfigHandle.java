/*
 * Holds a long whose meaning depends on type. The int constructor stores the creating thread's id
 * for type 3 and Long.MIN_VALUE for any other type. The boolean constructors leave it at 0. For
 * type 4, finalization frees it as a native Yoga config.
 */
package unnamed;

import com.facebook.yoga.YogaNative;

public final class YogaConfigHandle {
    public long nativeConfig;
    public final int type;

    public YogaConfigHandle(int type) {
        this.type = type;
        // Type 3 records the creating thread; other types start with a sentinel value.
        switch (type) {
            case 3:
                // Type 3 records the id of the thread that built the handle.
                this.nativeConfig = Thread.currentThread().getId();
                return;
            default:
                this.nativeConfig = Long.MIN_VALUE;
                return;
        }
    }

    public YogaNodeHandle createNode() {
        return new YogaNodeHandle(this);
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.type) {
            case 4: {
                long config = this.nativeConfig;
                // Zeroing before the free ensures a second finalize call, or a handle that never
                // held a config, frees nothing.
                if (config != 0L) {
                    this.nativeConfig = 0L;
                    YogaNative.jni_YGConfigFreeJNI(config);
                }
                return;
            }
            default:
                // Types other than 4 fall back to the default finalization.
                super.finalize();
                return;
        }
    }

    public YogaConfigHandle(boolean flag) {
        // Type is fixed at 1, nativeConfig keeps its default of 0, and the flag is not stored.
        this.type = 1;
    }

    public YogaConfigHandle(int type, boolean flag) {
        this.type = type;
    }
}
