/*
 * Callback contract taking a scope, a total size, a sizes array and an output positions array,
 * with getDefaultFloat returning 0 unless overridden.
 */
package unnamed;

public interface NestedScrollHandler {

   void onPreScroll(Listener scope, int totalSize, int[] sizes, int[] outPositions);

   default float getDefaultFloat() {
      return 0.0F;
   }
}
