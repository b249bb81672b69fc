/*
 * Adds no members, so it behaves as LayoutNodeBase does.
 */
package unnamed;

public class PlaceholderBase extends LayoutNodeBase {
}
