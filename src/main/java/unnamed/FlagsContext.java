/*
 * Value object pairing an Android Context with a FileOverrides. equals, hashCode and toString are
 * all based on both fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
   public final Context context;
   public final FileOverrides hermeticFileOverrides;

   public FlagsContext(Context context, FileOverrides hermeticFileOverrides) {
      this.context = context;
      this.hermeticFileOverrides = hermeticFileOverrides;
   }

   @Override
   public final boolean equals(Object other) {
      // An identical reference is equal at once. Otherwise the other object must be a FlagsContext
      // whose two fields are each equal by their own equals.
      if(other != this) {
         if(!(other instanceof FlagsContext)) {
            return false;
         } else {
            FlagsContext flags = (FlagsContext)other;
            if(!this.context.equals(flags.context)) {
               return false;
            } else if(!this.hermeticFileOverrides.equals(flags.hermeticFileOverrides)) {
               return false;
            } else {
               return true;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.context.hashCode();
      // XORs the context hash with 1000003, multiplies by 1000003, then XORs in the overrides
      // hash. Example: two zero hashes give 1000003 * 1000003, which overflows int and wraps to
      // -721379959.
      return (hash ^ 1000003) * 1000003 ^ this.hermeticFileOverrides.hashCode();
   }

   @Override
   public final String toString() {
      // The five pieces are passed in order to ComposerUtil.k, giving the field names alongside
      // each field's toString.
      return ComposerUtil.k("FlagsContext{context=", this.context.toString(), ", hermeticFileOverrides=", this.hermeticFileOverrides.toString(), "}");
   }
}
