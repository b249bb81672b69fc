/*
 * Pairs an xz6 source with a DelegateHandler built from this holder and 0.
 */
package unnamed;

public final class DelegateHolder {
    public final xz6 source;
    public final DelegateHandler handler;

    public DelegateHolder(xz6 source) {
        this.source = source;
        this.handler = new DelegateHandler(this, 0);
    }
}
