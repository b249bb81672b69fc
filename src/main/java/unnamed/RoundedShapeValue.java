/*
 * Declares no members of its own; all behavior comes from LayoutNodeBase.
 */
package unnamed;

public class RoundedShapeValue extends LayoutNodeBase {
}
