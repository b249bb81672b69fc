/*
 * Declares a read-only lookup interface with sets of enabled keys, names and ids, plus per-name
 * access to an entry, a record and a collection of items.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ModuleSource {
    Set getEnabledKeys();

    EntryValue getEntry(EntryName name);

    Set getNames();

    Set getIds();

    EntryRecord getRecord(EntryName name);

    Collection getItems(EntryName name);
}
