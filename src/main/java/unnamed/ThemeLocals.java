/*
 * Holds the LocalTheme value loader and a composable helper that builds a ServiceHandle from the
 * ServiceKey read through LocalTheme.
 */
package unnamed;

public abstract class ThemeLocals {
    public static final ValueLoader LocalTheme;

    static {
        LocalDefaults defaults = new LocalDefaults(18);
        LocalTheme = new ValueLoader(defaults);
    }

    /**
     * Returns null when the key read through composerImpl.j is null. Otherwise a new handle is
     * built from the key's context, scope, durationNanos and options and passed to k0, but only
     * when f(key) is true or P() returned ComposerEmpty.SENTINEL. In all other cases the object
     * from P() is cast and returned. Both return paths call p(false) after the b0 call at entry.
     */
    public static final ServiceHandle rememberColorScheme(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.b0(282942128);
        ServiceKey serviceKey = (ServiceKey) composerImpl.j(LocalTheme);
        if (serviceKey == null) {
            composerImpl.p(false);
            return null;
        }
        boolean changed = composerImpl.f(serviceKey);
        Object remembered = composerImpl.P();
        if (changed || remembered == ComposerEmpty.SENTINEL) {
            ServiceHandle created = new ServiceHandle(serviceKey.context, serviceKey.scope, serviceKey.durationNanos, serviceKey.options);
            composerImpl.k0(created);
            remembered = created;
        }
        ServiceHandle handle = (ServiceHandle) remembered;
        composerImpl.p(false);
        return handle;
    }
}
