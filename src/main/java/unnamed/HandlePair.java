package unnamed;

/**
 * Pair of selection handles.
 *
 * @param first  first selection handle
 * @param second second selection handle
 * @param index  handle order
 * isSame is set if both handles are the same
 */
public final class HandlePair {
    public final TextHandle first;
    public final TextHandle second;
    public final int        index;
    public final boolean    isSame;

    public HandlePair(TextHandle first, TextHandle second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
        // This is a reference comparison. isSame is true only when both are the same handle
        // object, not equal ones.
        isSame      = first == second;
    }
}
