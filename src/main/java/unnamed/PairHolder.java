/*
 * Holds a ColorFactory and a ValueSource; the constructor takes the ValueSource argument first.
 */
package unnamed;

public final class PairHolder {
    public final ColorFactory first;
    public final ValueSource second;

    public PairHolder(final ValueSource second, final ColorFactory first) {
        this.first = first;
        this.second = second;
    }
}
