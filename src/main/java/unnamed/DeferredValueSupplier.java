/*
 * Each call to invoke builds a new SuppliedValue from the source's items, converted to an item
 * list, and from its extra value. Both switch branches do the same thing, so sourceIndex never
 * changes the result.
 */
package unnamed;

public final class DeferredValueSupplier implements Action0 {
   public final ValueSource source;
   public final int sourceIndex;

   public DeferredValueSupplier(ValueSource source, int sourceIndex) {
      this.sourceIndex = sourceIndex;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int index = this.sourceIndex;
      ValueSource src = this.source;
      switch (index) {
         case 0:
            return new SuppliedValue(null, ArrayIterablesKt.toItemList(src.items()), src.extra());
         default:
            return new SuppliedValue(null, ArrayIterablesKt.toItemList(src.items()), src.extra());
      }
   }
}
