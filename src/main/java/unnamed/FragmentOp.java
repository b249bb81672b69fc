/*
 * Mutable record of one fragment operation: a command code, the target fragment, four animation
 * ids, a flag and an old and a current lifecycle state.
 */
package unnamed;

public final class FragmentOp {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int command;
    public HostFragment fragment;
    public boolean fromExpandedOp;
    public LifecycleEvent oldState;
    public LifecycleEvent currentState;

    /**
     * Matches the two-argument form except that fromExpandedOp is set true.
     */
    public FragmentOp(int cmd, HostFragment fragment, int temp) {
        this.command = cmd;
        this.fragment = fragment;
        this.fromExpandedOp = true;
        // Both states start at RESUMED and share the same constant.
        LifecycleEvent resumed = LifecycleEvent.RESUMED;
        this.oldState = resumed;
        this.currentState = resumed;
    }

    public FragmentOp(int cmd, HostFragment fragment) {
        this.command = cmd;
        this.fragment = fragment;
        this.fromExpandedOp = false;
        LifecycleEvent resumed = LifecycleEvent.RESUMED;
        this.oldState = resumed;
        this.currentState = resumed;
    }

    /**
     * Leaves every field at its default: command 0, animations 0, and null fragment and states.
     */
    public FragmentOp() {
    }
}
