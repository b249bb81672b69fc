/*
 * Four modality constants plus one shared EnumFactory held in a static field.
 */
package unnamed;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT;

    public static final EnumFactory factory = new EnumFactory(4);
}
