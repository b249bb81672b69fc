/*
 * Visibility subclass whose shared PRIVATE instance is named "private" and has its flag false.
 */
package unnamed;

public final class PrivateVisibility extends Visibility {
    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean flag) {
        super(name, flag);
    }
}
