/*
 * Immutable holder of a single Delegate2, fixed at construction.
 */
package unnamed;

public final class FixedDelegateHolder {
    public final Delegate2 delegate;

    public FixedDelegateHolder(Delegate2 delegate2) {
        this.delegate = delegate2;
    }
}
