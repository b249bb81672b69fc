/*
 * Nine singleton instances that declare no fields of their own here, so, unless y05 adds state,
 * only object identity tells one level from another; new ones cannot be made outside these
 * constants only if y05 restricts construction.
 */
package unnamed;

public final class TextStyleKind extends y05 {
    public static final TextStyleKind LEVEL_ONE = new TextStyleKind();
    public static final TextStyleKind LEVEL_TWO = new TextStyleKind();
    public static final TextStyleKind LEVEL_THREE = new TextStyleKind();
    public static final TextStyleKind LEVEL_FOUR = new TextStyleKind();
    public static final TextStyleKind LEVEL_FIVE = new TextStyleKind();
    public static final TextStyleKind LEVEL_SIX = new TextStyleKind();
    public static final TextStyleKind LEVEL_SEVEN = new TextStyleKind();
    public static final TextStyleKind LEVEL_EIGHT = new TextStyleKind();
    public static final TextStyleKind LEVEL_NINE = new TextStyleKind();
}
