/*
 * A label with a hidden flag, ordered by looking both values up in the shared RankOrder.ranks
 * table; toString returns the label.
 */
package unnamed;

public abstract class RankedName {
    public final String label;
    public final boolean hidden;

    public RankedName(String str, boolean z) {
        this.label = str;
        this.hidden = z;
    }

    /**
     * Returns 0 for the same instance, and null if either rank is missing or the two ranks are
     * equal. Otherwise it returns this rank minus the other: ranks 5 and 2 give 3. A null argument
     * throws NullPointerException.
     */
    public Integer compareRank(RankedName rankedName) {
        rankedName.getClass();
        RankTable rankMap = RankOrder.ranks;
        if (this != rankedName) {
            RankTable rankMap2 = RankOrder.ranks;
            Integer rank = (Integer) rankMap2.get(this);

            Integer rankedName2 = (Integer) rankMap2.get(rankedName);

            if (rank != null && rankedName2 != null) {
                if (rank.equals(rankedName2)) {
                    return null;
                }

                return rank.intValue() - rankedName2.intValue();
            }
            return null;
        }
        return 0;
    }

    public String getLabel() {
        return this.label;
    }

    public RankedName unwrap() {
        return this;
    }

    @Override
    public final String toString() {
        return getLabel();
    }
}
