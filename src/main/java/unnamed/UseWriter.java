/*
 * Value wrapper around a WriterRef. Two UseWriter instances are equal only when they hold the very
 * same writer reference, compared with ==, and the hash is the writer's own hashCode.
 */
package unnamed;

public final class UseWriter implements WriterOption {

   public final WriterRef writer;

   public UseWriter(WriterRef writer) {
      this.writer = writer;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UseWriter) {
            if (this.writer != ((UseWriter) other).writer) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      return this.writer.hashCode();
   }

   public String toString() {
      return "UseWriter(writer=" + this.writer + ")";
   }
}
