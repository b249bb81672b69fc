/*
 * Subclasses LayoutNodeBase without adding fields or methods, so it inherits all behaviour
 * unchanged.
 */
package unnamed;

public class ExtendedBase2 extends LayoutNodeBase {
}
