/*
 * A value class that pairs writer bar data with a label resource id. equals and hashCode both use
 * the two fields.
 */
package unnamed;

public final class WriterBarAction {
   public final WriterBarData data;
   public final int labelRes;

   static {
      WriterBarDataCompanion companion = WriterBarData.Companion;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WriterBarAction)) {
         return false;
      } else {
         WriterBarAction action = (WriterBarAction) other;
         if (!ObjectsUtil.areEqual(this.data, action.data)) {
            return false;
         } else {
            return this.labelRes == action.labelRes;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.data.hashCode();
      // Example: a data hash of 5 and labelRes 7 give 5 * 31 + 7 = 162.
      return Integer.hashCode(this.labelRes) + hash * 31;
   }

   @Override
   public final String toString() {
      return "WriterBarAction(data=" + this.data + ", labelRes=" + this.labelRes + ")";
   }

   public WriterBarAction(WriterBarData data, int labelRes) {
      // Null data throws here, so hashCode can always call data.hashCode().
      data.getClass();
      this.data = data;
      this.labelRes = labelRes;
   }
}
