/*
 * Holds a maximum line count as a style value, with a shared codec and a default matcher.
 */
package unnamed;

public final class TextMaxLinesValue implements StyleValue {
    /**
     * Every instance returns this one codec from codec().
     */
    public static final ValueCodecImpl factory;
    public static final SpecMatcher defaultValue;
    public final int maxLines;

    static {
        factory = new ValueCodecImpl(15);
        defaultValue = SpecMatchers.of(new SpecLambda(15));
    }

    public TextMaxLinesValue(int i) {
        this.maxLines = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextMaxLinesValue)) {
            return false;
        }
        // Equality and hash depend only on maxLines, so two values with the same count are
        // interchangeable, for example as map keys.
        if (this.maxLines != ((TextMaxLinesValue) obj).maxLines) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.maxLines);
    }

    @Override
    public final ValueCodec codec() {
        return factory;
    }

    @Override
    public final String toString() {
        // The text reads "SnyggTextMaxLinesValue(maxLines=" followed by the count and a closing
        // parenthesis.
        return MessageFormatKt.wrap(this.maxLines, "SnyggTextMaxLinesValue(maxLines=", ")");
    }
}
