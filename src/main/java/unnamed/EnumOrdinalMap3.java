/*
 * Builds a lookup table with one slot for each PreconditionUtil constant and maps seven ordinal
 * positions to the numbers 1 through 7 in a fixed order.
 */
package unnamed;

public abstract class EnumOrdinalMap3 {
   public static final int[] ordinalMap;

   static {
      // Slots not assigned below stay 0, so any other ordinal maps to 0.
      ordinalMap = new int[PreconditionUtil.values().length];

      try {
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError e) {
      }

   }
}
