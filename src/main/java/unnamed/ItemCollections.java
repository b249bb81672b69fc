/*
 * Provides three item lists, pending, active and empty, and at construction builds one ItemEntry
 * for each available item source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemCollections implements ItemCollectionsProvider {

    public final ArrayList entries;
    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList activeItems = new ArrayList();
    /**
     * Created with zero capacity; getEmptyItems returns this same list every time.
     */
    public final ArrayList emptyItems = new ArrayList(0);

    public ItemCollections() {
        ItemSource.Companion.getClass();
        Iterable iterable = ItemSources.all();
        // The initial capacity comes from sizeOrDefault, with 10 as its fallback argument.
        ArrayList arrayList = new ArrayList(CollectionSizeKt.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            DefaultItemSource source = (DefaultItemSource) ((ItemSource) it.next());
            // Each element is cast to DefaultItemSource, so another implementation throws
            // ClassCastException, and getClass() throws on a null source; the entry itself is
            // built without reading the source.
            source.getClass();
            arrayList.add(new ItemEntry());
        }
        this.entries = arrayList;
    }

    @Override
    public final ArrayList getActiveItems() {
        return this.activeItems;
    }

    @Override
    public final ArrayList getEmptyItems() {
        return this.emptyItems;
    }

    @Override
    public final ArrayList getPendingItems() {
        return this.pendingItems;
    }
}
