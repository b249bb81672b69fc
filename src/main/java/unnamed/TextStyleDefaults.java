/*
 * Builds one shared TextStyle at class load by merging a text indent into TextStyle.DEFAULT.
 */
package unnamed;

public abstract class TextStyleDefaults {
    public static final TextStyle defaultStyle;

    static {
        TextIndentValue indent = new TextIndentValue(ColorHolder.DEFAULT, 0, 0);
        defaultStyle = TextStyle.merge(TextStyle.DEFAULT, 0L, 0L, null, null, 0L, 0L, indent, 15204351);
    }
}
