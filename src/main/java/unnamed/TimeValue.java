/*
 * Holds one immutable long value named millis.
 */
package unnamed;

public final class TimeValue extends BaseValue {
    public final long millis;

    public TimeValue(long millis) {
        this.millis = millis;
    }
}
