/*
 * Contract for an object with an int id that accepts timestamped lists of entries.
 */
package unnamed;

import java.util.ArrayList;

public interface IdentifiedBatch {
    int getId();

    boolean appendEntries(ArrayList entries, long timestamp);
}
