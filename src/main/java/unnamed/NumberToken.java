/*
 * Immutable number token in one of two forms: either a value with a double, radix fixed at 2 and
 * no source text, or a value with source text and radix, with the double left at 0.0. equals and
 * hashCode cover all four fields.
 */
package unnamed;

import java.util.Objects;

public final class NumberToken {
   public final String sourceText;
   public final String value;
   public final int radix;
   public final double doubleValue;

   public NumberToken(String value, double doubleValue) {
      this.value = value;
      this.radix = 2;
      this.doubleValue = doubleValue;
      this.sourceText = null;
   }

   public NumberToken(String value, String sourceText, int radix) {
      boolean valid;
      // kind 1 requires a hexadecimal literal
      if (radix != 1 || sourceText.startsWith("0x") || sourceText.startsWith("0X")) {
         valid = true;
      } else {
         valid = false;
      }

      // Only radix 1 with text lacking the prefix fails, for example "ff". Radix 1 with null text
      // throws NullPointerException, while other radixes never read sourceText, so null passes.
      PreconditionUtil.check(valid);
      this.value = value;
      this.radix = radix;
      this.sourceText = sourceText;
      this.doubleValue = 0.0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NumberToken)) {
         return false;
      } else {
         NumberToken token = (NumberToken) other;
         // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching the
         // boxed Double that Objects.hash uses.
         if (this.radix != token.radix || Double.compare(this.doubleValue, token.doubleValue) != 0 || !Objects.equals(this.value, token.value) || !Objects.equals(this.sourceText, token.sourceText)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.value, this.radix, this.doubleValue, this.sourceText);
   }
}
