/*
 * Style value holding one URI string. Equality compares the uri strings through ObjectsUtil.g, and
 * every instance reports URI_TYPE_KEY as its style type. The static block builds URI_TYPE, a spec
 * named uri whose matcher applies URI_PATTERN under the label enclosedUri.
 */
package unnamed;

public final class UriStyleValue implements ComponentValue {
   public final String uri;
   public static final ValueCodecImpl URI_TYPE_KEY = new ValueCodecImpl(16);
   /**
    * Matches backtick-enclosed text that starts with flex:/ followed by at least one character
    * that is neither a backtick nor a space, for example `flex:/icons/a.png`.
    */
   public static final PatternHolder URI_PATTERN = new PatternHolder("`flex:/[^` ]+`");
   public static final SpecMatcher URI_TYPE;

   public UriStyleValue(String uri) {
      this.uri = uri;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof UriStyleValue)) {
         return false;
      } else {
         UriStyleValue value = (UriStyleValue)other;
         if(!ObjectsUtil.g(this.uri, value.uri)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash depends on the uri alone, matching equals, which compares only uri.
      return this.uri.hashCode();
   }

   @Override
   public final StyleType getStyleType() {
      return URI_TYPE_KEY;
   }

   @Override
   public final String toString() {
      // The uri is passed between the two literal pieces to ComposerUtil.j.
      return ComposerUtil.j("SnyggUriValue(uri=", this.uri, ")");
   }

   static {
      PatternHolder pattern = URI_PATTERN;
      pattern.getClass();
      NamedPatternMatcher matcher = new NamedPatternMatcher(pattern, "enclosedUri");
      URI_TYPE = new NamedSpec("uri", matcher);
   }
}
