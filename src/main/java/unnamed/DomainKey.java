/*
 * Key built from domain, description and identifier strings on top of an Id3Frame created with the
 * id "----". Equality and hashing both use all three strings, so keys made from equal strings are
 * interchangeable in hash-based collections.
 */
package unnamed;

public final class DomainKey extends Id3Frame {
   public final String description;
   public final String domain;
   public final String identifier;

   public DomainKey(String domain, String description, String identifier) {
      super("----");
      this.domain = domain;
      this.description = description;
      this.identifier = identifier;
   }

   @Override
   public final boolean equals(Object other) {
      // Only an object of exactly the DomainKey class can match; a subclass instance compares
      // unequal even when it has the same three strings.
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            if (DomainKey.class == otherClass) {
               DomainKey key = (DomainKey) other;
               if (this.description.equals(key.description) && this.domain.equals(key.domain) && this.identifier.equals(key.identifier)) {
                  return true;
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Passes 527, 31 and domain to HashUtil.combine, then combines that result with description,
      // then adds the identifier's hash.
      int partial = HashUtil.combine(HashUtil.combine(527, 31, this.domain), 31, this.description);
      return this.identifier.hashCode() + partial;
   }

   @Override
   public final String toString() {
      // identifier is left out of the text.
      return super.a + ": domain=" + this.domain + ", description=" + this.description;
   }
}
