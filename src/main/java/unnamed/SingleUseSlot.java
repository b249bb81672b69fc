/*
 * One-holder slot. tryAcquire succeeds only while the AtomicReference is null, and then stores
 * ImeSettingsLauncher.PENDING. release clears it so the next tryAcquire can succeed, and always
 * returns SharedKt.EMPTY_CONTINUATIONS.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseSlot extends AbstractSlot {
   public final AtomicReference slot;

   public SingleUseSlot() {
      AtomicReference reference = new AtomicReference((Object)null);
      this.slot = reference;
   }

   // holds a marker while the slot is taken
   @Override
   public boolean tryAcquire(SlotOwner owner) {
      AtomicReference slot = this.slot;
      if (slot.get() != null) {
         return false;
      }

      slot.set(ImeSettingsLauncher.PENDING);
      return true;
   }

   @Override
   public Continuation3[] release(SlotOwner owner) {
      this.slot.set((Object)null);
      return SharedKt.EMPTY_CONTINUATIONS;
   }
}
