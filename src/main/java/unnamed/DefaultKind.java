/*
 * Holds a single shared KindBase instance whose getOrdinal always returns 0.
 */
package unnamed;

public final class DefaultKind extends KindBase {

    public static final DefaultKind instance = new DefaultKind();

    @Override
    public final int getOrdinal() {
        return 0;
    }
}
