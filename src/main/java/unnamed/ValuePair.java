package unnamed;

public final class ValuePair {
    public final FirstValue first;
    public final SecondValue second;

    /**
     * The constructor takes second before first, the reverse of the field order.
     */
    public ValuePair(final SecondValue second, final FirstValue first) {
        this.first = first;
        this.second = second;
    }
}
