/*
 * Supplies a fixed long, set once at construction, through LongSource.
 */
package unnamed;

public final class LongProvider implements LongSource {
    public final long value;

    public LongProvider(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
