/*
 * Each call to invoke clears the target's enabled flag and returns Unit. Both switch branches do
 * the same thing, so actionIndex never changes the effect.
 */
package unnamed;

public final class ResetFlagAction implements Action0 {
   public final FlagOwner target;
   public final int actionIndex;

   public ResetFlagAction(int actionIndex, FlagOwner target) {
      this.actionIndex = actionIndex;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int index = this.actionIndex;
      Unit unit = Unit.INSTANCE;
      FlagOwner owner = this.target;
      switch (index) {
         case 0:
            owner.enabled = false;
            return unit;
         default:
            owner.enabled = false;
            return unit;
      }
   }
}
