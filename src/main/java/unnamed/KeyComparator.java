/*
 * Orders KeyedEntry objects by the rank a KeyRanker gives their keys, with mode choosing the
 * direction. Modes 0 and 1 sort by ascending rank, and every other mode swaps the operands to sort
 * by descending rank.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final int mode;
    public final KeyRanker ranker;

    public KeyComparator(KeyRanker keyRanker, int i) {
        this.mode = i;
        this.ranker = keyRanker;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to KeyedEntry, so elements of any other type throw
        // ClassCastException.
        int i = this.mode;
        KeyRanker keyRanker = this.ranker;
        switch (i) {
            case 0:
                return CompareUtils.compareValues(keyRanker.rankOf(((KeyedEntry) obj).getKey()), keyRanker.rankOf(((KeyedEntry) obj2).getKey()));
            case 1:
                return CompareUtils.compareValues(keyRanker.rankOf(((KeyedEntry) obj).getKey()), keyRanker.rankOf(((KeyedEntry) obj2).getKey()));
            case 2:
                return CompareUtils.compareValues(keyRanker.rankOf(((KeyedEntry) obj2).getKey()), keyRanker.rankOf(((KeyedEntry) obj).getKey()));
            default:
                return CompareUtils.compareValues(keyRanker.rankOf(((KeyedEntry) obj2).getKey()), keyRanker.rankOf(((KeyedEntry) obj).getKey()));
        }
    }
}
