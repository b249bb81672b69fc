/*
 * Event that carries a long timestamp paired with a boolean flag.
 */
package unnamed;

public final class TimestampedFlag extends StateEvent {
   public final long timestamp;
   public final boolean flag;

   public TimestampedFlag(long timestamp, boolean flag) {
      this.timestamp = timestamp;
      this.flag = flag;
   }

}
