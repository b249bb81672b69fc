/*
 * Models a navigation graph node whose children, start id, start route and owner live in the nodes
 * holder. Route resolution picks the best of three matches: the graph's own, the best child's
 * (recursing into nested graphs) and, optionally, the parent's. Each recursive call excludes the
 * graph it came from so the search never turns back on itself. Equality and hashing use the start
 * id and every child keyed by id. toString resolves the start destination by route, then by id,
 * and falls back to raw names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class NavGraph extends NavNode implements Iterable, MappedMarker {
    public static final int DEFAULT_ID = 0;
    /**
     * This holder is shared by resolution, equality, hashing, iteration and toString; all of them
     * read its children, startId, startRoute, startIdName or owner.
     */
    public final Paint2 nodes = new Paint2(this);

    public NavGraph(NavigatorRef navigator) {
        super(navigator);
    }

    @Override
    public final DestinationMatch resolveNode(DeepLinkRequest request) {
        DestinationMatch match = super.resolveNode(request);
        Paint2 paint2 = this.nodes;
        paint2.getClass();
        // Deep-link matching here passes false and the holder's owner as the excluded node,
        // whereas resolveNodeFrom passes true and a caller-chosen node.
        return paint2.matchDeepLink(match, request, false, (NavGraph) paint2.owner);
    }

    public final DestinationMatch resolveNodeFrom(DeepLinkRequest request, NavNode exclude) {
        DestinationMatch match = super.resolveNode(request);
        return this.nodes.matchDeepLink(match, request, true, exclude);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Non-graphs and graphs whose base NavNode state differs are rejected before any child is
        // compared.
        if (obj == null || !(obj instanceof NavGraph) || !super.equals(obj)) {
            return false;
        }
        Paint2 paint2 = this.nodes;
        int size = ((NodeArray) paint2.children).size();
        Paint2 otherNodes = ((NavGraph) obj).nodes;
        // A different child count or start id means the graphs are unequal without walking the
        // children.
        if (size != ((NodeArray) otherNodes.children).size() || paint2.startId != otherNodes.startId) {
            return false;
        }
        NodeArray children = (NodeArray) paint2.children;
        children.getClass();
        Iterator iterator = ((WrappedSequence) SequenceUtils.wrap(new NodeValuesSource(children, 4))).iterator();
        while (iterator.hasNext()) {
            NavNode node = (NavNode) iterator.next();
            // Each child is compared with the other graph's child under the same id. Because the
            // sizes already match, passing this check for every id means both graphs hold equal
            // children under the same ids.
            if (!node.equals(((NodeArray) otherNodes.children).get(node.info.id))) {
                return false;
            }
        }
        return true;
    }

    public final DestinationMatch resolveRoute(String route, boolean searchParent, NavNode exclude) {
        Paint2 paint2 = this.nodes;
        paint2.getClass();
        NavGraph graph = (NavGraph) paint2.owner;
        // The graph's own route match may be null. It still competes with the child and parent
        // matches below.
        DestinationMatch ownMatch = graph.info.matchRoute(route);
        ArrayList matches = new ArrayList();
        for (Object item : graph) {
            NavNode child = (NavNode) item;
            DestinationMatch childMatch = null;
            // The excluded node is skipped. Recursive calls pass the calling graph here so that
            // graph is not searched twice.
            if (!ObjectsUtil.areEqual(child, exclude)) {
                // Nested graphs recurse with searchParent false, so they only search downward.
                // Leaf nodes match the route directly.
                childMatch = child instanceof NavGraph ? ((NavGraph) child).resolveRoute(route, false, graph) : child.info.matchRoute(route);
            }
            if (childMatch != null) {
                matches.add(childMatch);
            }
        }
        // maxOrNull returns null when no child matched; otherwise it returns the highest-ranked
        // match by DestinationMatch ordering.
        DestinationMatch bestChildMatch = (DestinationMatch) CollectionOpsKt.maxOrNull(matches);
        NavGraph parent = graph.parent;
        DestinationMatch parentMatch = null;
        // The parent is searched only when requested and when it is not the excluded node. It
        // receives this graph as its exclusion, so it does not descend back into it.
        if (parent != null && searchParent && !parent.equals(exclude)) {
            parentMatch = parent.resolveRoute(route, true, graph);
        }
        // Null matches are dropped before the maximum is taken, so the result is null only when
        // none of the own, child or parent matches exists.
        return (DestinationMatch) CollectionOpsKt.maxOrNull(ArrayUtilsKt.listOfNotNull(new DestinationMatch[]{ownMatch, bestChildMatch, parentMatch}));
    }

    @Override
    public final int hashCode() {
        Paint2 paint2 = this.nodes;
        int hash = paint2.startId;
        NodeArray children = (NodeArray) paint2.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            // Folds each child's key and node hash into a running value seeded with the start id.
            // For example, start id 1 and one child with key 2 and hash 3 gives (1*31+2)*31+3 =
            // 1026.
            hash = (((hash * 31) + children.keyAt(i)) * 31) + ((NavNode) children.valueAt(i)).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        Paint2 paint2 = this.nodes;
        paint2.getClass();
        return new NavGraphIterator(paint2);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        Paint2 paint2 = this.nodes;
        String startRoute = (String) paint2.startRoute;
        paint2.getClass();
        NavNode start;
        // A non-blank start route is looked up by route first. If the route is blank or the lookup
        // finds nothing, the node is looked up by start id.
        if (startRoute != null && !StringUtils.isBlank(startRoute)) {
            start = paint2.findNodeByRoute(startRoute, true);
        } else {
            start = null;
        }
        if (start == null) {
            start = paint2.findNode(paint2.startId);
        }
        sb.append(" startDestination=");
        // With no resolved node, it prints the start route, otherwise the id name, otherwise the
        // id in hex; for example, start id 255 prints 0xff.
        if (start == null) {
            String route = (String) paint2.startRoute;
            if (route != null) {
                sb.append(route);
            } else {
                String idName = (String) paint2.startIdName;
                if (idName != null) {
                    sb.append(idName);
                } else {
                    sb.append("0x" + Integer.toHexString(paint2.startId));
                }
            }
        } else {
            sb.append("{");
            sb.append(start.toString());
            sb.append("}");
        }
        return sb.toString();
    }
}
