/*
 * Immutable record of a name, a priority, a limit and an offset.
 */
package unnamed;

public final class RangeSpec {
    public final String name;
    public final int priority, limit, offset;

    public RangeSpec(String name, int priority, int limit, int offset) {
        this.name = name;
        this.priority = priority;
        this.limit = limit;
        this.offset = offset;
    }

    public RangeSpec(String name, int priority, int limit) {
        this.name = name;
        this.priority = priority;
        this.limit = limit;
        // The three-argument form sets offset to -1.
        this.offset = -1;
    }
}
