/*
 * Concrete subclass of LayoutNodeBase that declares no members of its own.
 */
package unnamed;

public class DefaultConfig extends LayoutNodeBase {
}
