/*
 * Holds a single shared instance, built on lock-based storage and initialized before INSTANCE is
 * published.
 */
package unnamed;

public final class FallbackBuiltIns extends BuiltInsFallbackBase {
    public static final FallbackBuiltIns INSTANCE;

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new LockBasedStorage("FallbackBuiltIns"));
        fallbackBuiltIns.initialize();
        INSTANCE = fallbackBuiltIns;
    }

    public FallbackBuiltIns(LockBasedStorage storage) {
        super(storage);
    }

    @Override
    public final AnnotationsLoader getAnnotationsLoader() {
        return WebViewCompatHelper.annotationsLoader;
    }
}
