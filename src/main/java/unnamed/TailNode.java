/*
 * Modifier node that tracks attachment in a flag set by onAttach and cleared by onDetach, and
 * prints as "<tail>".
 */
package unnamed;

public final class TailNode extends ModifierNode {
    public boolean attached;

    @Override
    public final void onAttach() {
        attached = true;
    }

    @Override
    public final void onDetach() {
        attached = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
