/*
 * Subclass of LayoutNodeBase that adds nothing, so it behaves exactly like its parent.
 */
package unnamed;

public class PassthroughSubclass extends LayoutNodeBase {

}
