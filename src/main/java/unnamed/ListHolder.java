/*
 * Immutable holder for a list passed in at construction.
 */
package unnamed;

import java.util.List;

public final class ListHolder {
    public final List entries;

    public ListHolder(List list) {
        this.entries = list;
    }
}
