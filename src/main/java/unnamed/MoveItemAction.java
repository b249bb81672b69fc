/*
 * Edits a shared list at a stored index and then raises the CacheDirectory generation by one. Mode
 * 0 moves the item one place toward the front, mode 1 moves it one place toward the back, and any
 * other mode removes it. Each mode first requires a non-null session, throwing before the list is
 * touched.
 */
package unnamed;

import java.util.List;

public final class MoveItemAction implements Action0 {
    public final int mode;
    public final CacheDirectory session;
    public final int index;
    public final List items;

    public MoveItemAction(CacheDirectory id, int idx, List list, int mode) {
        this.mode = mode;
        this.session = id;
        this.index = idx;
        this.items = list;
    }

    /**
     * Sets mode 2, which invoke treats as removal.
     */
    public MoveItemAction(CacheDirectory session, List spans, int idx) {
        this.mode = 2;
        this.session = session;
        this.items = spans;
        this.index = idx;
    }

    @Override
    public final Object invoke() {
        su8 unit = su8.a;
        switch (this.mode) {
            case 0: { // moveUp
                this.session.getSession().getClass(); // throws if no session is loaded
                final int position = this.index;
                // For example, items [A, B, C] with index 2 become [A, C, B]. At index 0 the list
                // is left unchanged, but the generation is still raised.
                if (position > 0) {
                    TextStyleBuilder item = (TextStyleBuilder)this.items.remove(position);
                    this.items.add(position - 1, item);
                }
                // Reads the counter through k() and writes it back plus one through setGeneration,
                // as two separate steps.
                this.session.setGeneration(1 + this.session.counter.k());
                break;
            }
            case 1: { // moveDown
                this.session.getSession().getClass(); // throws if no session is loaded
                final int target = this.index + 1;
                // At the last index there is no later slot, so the list stays unchanged while the
                // generation still rises.
                if (target < this.items.size()) {
                    TextStyleBuilder item = (TextStyleBuilder)this.items.remove(this.index);
                    this.items.add(target, item);
                }
                this.session.setGeneration(1 + this.session.counter.k());
                break;
            }
            default: { // remove
                this.session.getSession().getClass(); // throws if no session is loaded
                // No bounds check is done here: an index outside the list throws from List.remove
                // before the generation changes.
                this.items.remove(this.index);
                this.session.setGeneration(1 + this.session.counter.k());
                break;
            }
        }
        return unit;
    }

}
