/*
 * Holds the state of one suspended call to owner.runSuspending. The fields keep values across
 * suspension points and label records where to resume. invokeSuspend stores the incoming result
 * and re-enters the owner with this frame.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {
   public SuspendingTask savedTask;
   public SuspendSlot savedSlot;
   public Object result;
   public int label;
   public final SuspendingTask owner;

   public SuspendingContinuation2(SuspendingTask owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the frame as resumed before re-entering the suspend function
      label |= 0x80000000;
      return owner.runSuspending(this);
   }
}
