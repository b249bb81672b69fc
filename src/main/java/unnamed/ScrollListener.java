/*
 * Callbacks for scroll progress deltas and for reaching a scroll limit.
 */
package unnamed;

public interface ScrollListener {
    void onScrollLimit(int dx, int dy, int x, boolean atLimit);

    void onScrollProgress(int x, int y, int dx, int dy);
}
