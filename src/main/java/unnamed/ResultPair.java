/*
 * Immutable holder pairing a Primary value with a Secondary value.
 */
package unnamed;

public final class ResultPair {
    public final Primary first;
    public final Secondary second;

    public ResultPair(Primary first, Secondary second) {
        this.first = first;
        this.second = second;
    }
}
