/*
 * Declares no members and inherits all behaviour from LayoutNodeBase.
 */
package unnamed;

public class ExtendedBase extends LayoutNodeBase {
}
