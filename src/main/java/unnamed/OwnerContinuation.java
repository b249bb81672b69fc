/*
 * Holds the suspend state for CollectorLoop.run. On resume it stores the result, sets the top bit
 * of label with Integer.MIN_VALUE, and calls run again with itself.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationBase {
   public Object result;
   public final CollectorLoop owner;
   public int label;
   public ItemState sharedFlow;
   public CollectorLoop parentCollector;

   public OwnerContinuation(CollectorLoop owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CollectorLoop.run(this.owner, this);
   }
}
