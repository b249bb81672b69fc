/*
 * Mutable per-owner session flags and timestamps; a new state starts enabled and not pending, with
 * lastTime 0 and lastEventTime at Long.MIN_VALUE.
 */
package unnamed;

public final class SessionState {
   public boolean enabled;
   public final SessionOwner owner;
   public boolean pending;
   public long lastEventTime;
   public long lastTime;

   public SessionState(SessionOwner owner) {
      this.owner = owner;
      this.enabled = true;
      this.lastEventTime = Long.MIN_VALUE;
   }
}
