/*
 * Produces a value from a FocusHost, with kind choosing how. Kind 0 returns host.value. Any other
 * kind computes the bounds of whatever holds focus under the host's focus target. The result is
 * null when the target's node is detached, when the target does not have focus, or when the focus
 * owner has no active target.
 */
package unnamed;

public final class FocusTargetFinder implements Producer {

    public final int kind;
    public final FocusHost host;

    public FocusTargetFinder(FocusHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        FocusHost host = this.host;
        switch (kind) {
            case 0:
                return host.value;
            default:
                FocusTarget target = host.focusTarget;
                boolean attached = ((ModifierNode) target).node.isAttached;
                Bounds bounds = null;
                if (attached) {
                    FocusStatus status = target.focusState();
                    if (status.hasFocus()) {
                        if (status.isFocused()) {
                            // The target itself is focused, so it reports its own bounds; null is
                            // passed as the reference coordinates.
                            bounds = target.boundsIn(null);
                        } else {
                            // The target has focus but is not itself focused, so the focus owner's
                            // active target is asked for its bounds, measured in the target's
                            // coordinates.
                            FocusTarget focused = ((FocusController) EmptyArrays.ownerOf(target).getFocusOwner()).activeTarget();
                            if (focused != null) {
                                bounds = focused.boundsIn(EmptyArrays.coordinatesOf(target));
                            }
                        }
                    }
                }
                return bounds;
        }
    }
}
