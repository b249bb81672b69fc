/*
 * Records whether any event carried exactly the target object as data; the comparison is by
 * identity, and matched stays true once set.
 */
package unnamed;

public final class ReferenceWatcher implements ld7 {
    public final Callback2 target;
    public boolean matched;

    public ReferenceWatcher(Callback2 target) { this.target = target; }

    @Override
    public final void onEvent(kd7 event, Object data) {
        if (data == target) matched = true;
    }
}
