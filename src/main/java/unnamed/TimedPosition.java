/*
 * Immutable triple holding a position with a start time and an end time; the constructor stores
 * the values without checking them.
 */
package unnamed;

public final class TimedPosition {
    public final PositionValue position;
    public final long startTime;
    public final long endTime;

    public TimedPosition(PositionValue position, long startTime, long endTime) {
        this.position = position;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
