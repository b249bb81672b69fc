/*
 * Lists five border line styles and exposes one shared static ErrorCode instance.
 */
package unnamed;

public enum BorderStyle {
    SOLID,
    DOUBLE,
    DOTTED,
    DASHED,
    WAVY;

    public static final ErrorCode cache = new ErrorCode(13);
}
