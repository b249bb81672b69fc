/*
 * Lists three wrap modes, each with a fixed integer code of 0, 1 or 2.
 */
package unnamed;

public enum FlexWrap {
    NO_WRAP(0),
    WRAP(1),
    WRAP_REVERSE(2);

    public final int value;

    FlexWrap(int value) {
        this.value = value;
    }
}
