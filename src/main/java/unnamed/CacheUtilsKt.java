/*
 * Holds a shared value loader, built once from a factory when the class loads, and checks whether
 * a session's flag mask matches a given point.
 */
package unnamed;

public abstract class CacheUtilsKt {
    public static final ValueLoader DEFAULT_CACHE;

    static {
        DefaultFactory factory = new DefaultFactory(13);
        DEFAULT_CACHE = new ValueLoader(factory);
    }

    public static final boolean isEnabledAt(RecognitionSession session, long at) {
        FlagMask p;
        // A null session or a null mask counts as not enabled and gives false.
        if (session != null && (p = session.mask()) != null) {
            return p.matches(at);
        } else {
            return false;
        }
    }

}
