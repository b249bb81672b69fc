/*
 * LayoutNodeBase subclass that adds no fields or methods.
 */
package unnamed;

public class ShapeOverlay extends LayoutNodeBase {
}
