/*
 * Holds a single immutable int position, fixed at construction.
 */
package unnamed;

import java.util.Iterator;

public final class ChunkCursor {
    public final int position;

    public ChunkCursor(final int position) {
        this.position = position;
    }

    private final void consumeEntries(final Key key, final Iterator iterator, final VisitorScope visitorScope) {
    }
}
