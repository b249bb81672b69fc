/*
 * Holds a static one-element int array of attribute ids.
 */
package unnamed;

public abstract class AttrIds {
    public static final int[] attrs = {2130968996};
}
