/*
 * BaseNode subclass that only passes its NodeSource to the parent constructor.
 */
package unnamed;

public final class NodeWrapper extends BaseNode {
  public NodeWrapper(
      NodeSource source) {
    super(source);
  }
}
