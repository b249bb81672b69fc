/*
 * Holds one lazily created, process-wide ClipboardHistoryManager behind getInstance, plus a shared
 * empty-state constant and a per-instance StateHolder3.
 */
package unnamed;

public final class ClipboardHistoryManager extends ComposeTextHelper {
    public static final EmptyClipboardState EMPTY_STATE = new EmptyClipboardState(0);
    public static volatile ClipboardHistoryManager INSTANCE;
    public final StateHolder3 stateHolder = new StateHolder3();

    public static ClipboardHistoryManager getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        // Checking again under the class lock stops two racing threads from each building an
        // instance, and volatile publishes the reference to other threads.
        synchronized (ClipboardHistoryManager.class) {
            if (INSTANCE == null) {
                INSTANCE = new ClipboardHistoryManager();
            }
        }
        return INSTANCE;
    }
}
