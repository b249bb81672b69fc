package unnamed;

/**
 * Numbers follow declaration order, 0 to 2; changing them changes any stored form.
 */
public enum TriState implements NumberedEnum {
   TRUE(0),
   FALSE(1),
   NULL(2);

   public final int number;

   private TriState(int number) {
      this.number = number;
   }

   @Override
   public final int getNumber() {
      return this.number;
   }
}
