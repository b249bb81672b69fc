/*
 * Holds a navigation history list and a current position within it, and checks at construction
 * that the two are consistent. Equality and hashing use both fields, and toString prints both.
 */
package unnamed;

import java.util.List;

public final class NavigationEventHistory {
    public final List mergedHistory;
    public final int currentIndex;

    public NavigationEventHistory() {
        // The default pairs an empty list with index -1, the only valid state for an empty
        // history.
        this(-1, EmptyIterable.INSTANCE);
    }

    public NavigationEventHistory(int currentIndex, List mergedHistory) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // Valid states are: an empty list with -1, or a non-empty list with 0 <= currentIndex <
        // size. For example, (-1, []) and (1, [a, b]) pass, while (0, []), (2, [a, b]) and (-1,
        // [a]) all fail.
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            if (!mergedHistory.isEmpty()) {
                int size = mergedHistory.size();
                if (currentIndex >= 0 && currentIndex < size) {
                    return;
                }
            }
            // The error message reports the received index and the list's index range.
            Assertions.fail(StringBuilders.build(currentIndex,
                    "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '",
                    "', bounds = '"), ArrayIterablesKt.indices(mergedHistory), "'.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class type = obj.getClass();
            // Compares exact classes, so an instance of any other class is never equal.
            if (NavigationEventHistory.class == type) {
                NavigationEventHistory history = (NavigationEventHistory) obj;
                if (currentIndex != history.currentIndex) {
                    return false;
                }
                if (!ObjectsUtil.areEqual(mergedHistory, history.mergedHistory)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the index and the list, 31 * currentIndex + list hash. For example, index 1
        // with list hash 7 gives 38.
        int i = currentIndex * 31;
        return mergedHistory.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + currentIndex + ", mergedHistory=" + mergedHistory + ")";
    }
}
