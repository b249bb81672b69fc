/*
 * Declares a subclass of LayoutNodeBase that adds no members of its own.
 */
package unnamed;

public class BaseWrapper extends LayoutNodeBase {
}
