/*
 * Holds a static composition local and requireOwner, which returns a LayoutNode's owner or throws
 * an illegal-state error when the node has none.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public abstract class NodeOwnerUtils {
    public static final StaticLocal compositionLocal = ComposeFactory.staticLocal();

    public static final NodeOwner requireOwner(LayoutNode layoutNode) {
        NodeOwner owner = layoutNode.owner;
        if(owner == null) {
            throw Errors.illegalState("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
