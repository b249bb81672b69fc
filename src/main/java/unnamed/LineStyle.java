/*
 * Three line styles, solid, dashed and dotted, with a static lookup.
 */
package unnamed;

public enum LineStyle {

    SOLID,
    DASHED,
    DOTTED;

    public static final Lookup lookup = new Lookup(5);

    LineStyle() {}
}
