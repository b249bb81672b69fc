/*
 * Subclass of LayoutNodeBase that adds no fields or methods of its own.
 */
package unnamed;

public class BaseNode extends LayoutNodeBase {
}
