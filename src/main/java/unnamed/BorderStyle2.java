/*
 * Enumerates three border styles and keeps one shared MultiKindHelper built with 17.
 */
package unnamed;

public enum BorderStyle2 {
    SOLID,
    DASHED,
    DOTTED;

    public static final MultiKindHelper CONVERTER = new MultiKindHelper(17);
}
