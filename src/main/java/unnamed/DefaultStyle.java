/*
 * The shared, single BaseStyle instance, with no behaviour added.
 */
package unnamed;

public final class DefaultStyle extends BaseStyle {

    public static final DefaultStyle DEFAULT = new DefaultStyle();
}
