package unnamed;

/**
 * Holds one delegate set once at construction.
 */
public final class DelegateHolder {
    public final Delegate2 delegate;

    public DelegateHolder(Delegate2 delegate2) {
        this.delegate = delegate2;
    }
}
