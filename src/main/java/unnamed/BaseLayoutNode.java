/*
 * Empty subclass that adds no members to LayoutNodeBase.
 */
package unnamed;

public class BaseLayoutNode extends LayoutNodeBase {
}
