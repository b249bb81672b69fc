/*
 * Computes focus traversal order for a node tree. collect walks the tree and gathers nodes that
 * pass the filters. It hands each traversal group to groupAndSort, which stores the group's sorted
 * children in the groups map under the group node's id. groupAndSort forms rows of nodes whose
 * vertical spans overlap and orders the rows top to bottom. It sorts each row horizontally with a
 * comparator chosen by layout direction, then re-sorts with the default comparator. Finally it
 * splices each group's stored list at its group node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class FocusOrderSorter {
    public static final TraversalComparator defaultComparator;
    public static final Comparator[] comparators;

    static {
        // Index 0 wraps rightToLeft and index 1 wraps leftToRight. groupAndSort picks index rtl^1,
        // so an Rtl parent (rtl = 1) gets index 0 and sorts right to left.
        Comparator[] sorted = new Comparator[2];
        for(int index = 0; index < 2; ++index) {
            ScrollOrderComparator direction = index == 0 ? ScrollOrderComparator.rightToLeft : ScrollOrderComparator.leftToRight;
            FocusComparator inner = new FocusComparator(direction);
            sorted[index] = new FocusComparator(inner, 10);
        }
        comparators = sorted;
        defaultComparator = TraversalComparator.INSTANCE;
    }

    /**
     * A node is added when it is a traversal group or passes isTraversable, and also passes
     * includeNode. A group node's children are not descended into here; a nested groupAndSort
     * sorts them separately.
     */
    public static final void collect(FocusNode node, ArrayList result, NodeFilter includeNode, NodeFilter isTraversable, IdMap groups) {
        FocusProperties config = node.config;
        AccessibilityKey groupKey = FocusKeys.traversalGroup;
        Object value = config.props.get(groupKey);
        // A missing traversalGroup property counts as false.
        boolean isGroup = (Boolean) (value == null ? Boolean.FALSE : value);
        if((isGroup || (Boolean) isTraversable.invoke(node)) && (Boolean) includeNode.invoke(node)) {
            result.add(node);
        }
        if(isGroup) {
            // A traversal group is sorted on its own and spliced in afterwards
            groups.set(node.id, groupAndSort(node, includeNode, isTraversable, FocusNode.childrenOf(7, node)));
            return;
        }
        // For non-group nodes, children are flattened into the same result list in child order, to
        // be sorted later by the caller.
        List children = FocusNode.childrenOf(7, node);
        int size = children.size();
        for(int index = 0; index < size; ++index) {
            collect((FocusNode) children.get(index), result, includeNode, isTraversable, groups);
        }
    }

    /**
     * The groups map is created per call, so each level of nesting records only its own groups.
     * Recursive calls made through collect fill their own maps.
     */
    public static final ArrayList groupAndSort(FocusNode parent, NodeFilter includeNode, NodeFilter isTraversable, List children) {
        IdMap emptyGroups = IdMaps.EMPTY;
        IdMap groups = new IdMap();
        ArrayList collected = new ArrayList<>();
        int size = children.size();
        for(int index = 0; index < size; ++index) {
            collect((FocusNode) children.get(index), collected, includeNode, isTraversable, groups);
        }
        int rtl = parent.layoutNode.direction == LayoutDir.Rtl ? 1 : 0;
        // The capacity is only a sizing hint; the row count can be anywhere from 1 to the node
        // count.
        ArrayList rows = new ArrayList<>(collected.size() / 2);
        int last = collected.size() - 1;
        if(last >= 0) {
            int nodeIndex = 0;
            while(true) {
                FocusNode current = (FocusNode) collected.get(nodeIndex);
                placed:
                {
                    // The first node always starts a new row.
                    if(nodeIndex != 0) {
                        float top = current.bounds().top;
                        float bottom = current.bounds().bottom;
                        // A node with zero or negative height counts as empty and never joins an
                        // existing row, so it always gets its own row.
                        int empty = top >= bottom ? 1 : 0;
                        int lastRow = rows.size() - 1;
                        if(lastRow >= 0) {
                            int rowIndex = 0;
                            while(true) {
                                RectBox rowBounds = (RectBox) ((ValuePair) rows.get(rowIndex)).first;
                                float rowTop = rowBounds.top;
                                float rowBottom = rowBounds.bottom;
                                // Nodes whose vertical spans overlap share a row
                                if(empty == 0 && (rowTop >= rowBottom ? 1 : 0) == 0 && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                    // The row's vertical span shrinks to its intersection with the
                                    // node. For example, a row spanning 0..50 that takes a node at
                                    // 20..80 becomes 20..50, so a later node at 55..90 no longer
                                    // overlaps it. The left edge is clamped to at least 0, and the
                                    // right edge is kept.
                                    RectBox merged = new RectBox(Math.max(rowBounds.left, 0.0f), Math.max(rowBounds.top, top),
                                            Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                    rows.set(rowIndex, new ValuePair(merged, ((ValuePair) rows.get(rowIndex)).second));
                                    ((List) ((ValuePair) rows.get(rowIndex)).second).add(current);
                                    break placed;
                                }
                                // A node that overlaps no row falls through to the code below and
                                // starts a new row.
                                if(rowIndex == lastRow) {
                                    break;
                                }
                                rowIndex++;
                            }
                        }
                    }
                    RectBox bounds = current.bounds();
                    rows.add(new ValuePair(bounds, ListBuilders.mutableListOf(new FocusNode[]{current})));
                }
                if(nodeIndex == last) {
                    break;
                }
                nodeIndex++;
            }
        }
        // Rows are ordered by their bounds before their nodes are flattened, so row order decides
        // which nodes come first.
        SortKt.sortWith(ScrollOrderComparator.topToBottom, rows);
        ArrayList ordered = new ArrayList<>();
        Comparator comparator = FocusOrderSorter.comparators[rtl ^ 1];
        int rowCount = rows.size();
        for(int index = 0; index < rowCount; ++index) {
            ValuePair row = (ValuePair) rows.get(index);
            SortKt.sortWith(comparator, (List) row.second);
            ordered.addAll((Collection) row.second);
        }
        // The flattened list is then sorted once more by the default traversal comparator, wrapped
        // in an adapter.
        SortKt.sortWith(new ComparatorAdapter(FocusOrderSorter.defaultComparator, 5), ordered);
        int position = 0;
        // The size is re-read on every pass because the list shrinks and grows during splicing.
        while(position <= ordered.size() - 1) {
            List group = (List) groups.get(((FocusNode) ordered.get(position)).id);
            if(group != null) {
                // The group's sorted children follow or replace the group node
                if(!(Boolean) isTraversable.invoke(ordered.get(position))) {
                    // Removing a non-traversable group node leaves position at the slot its
                    // children take. A traversable group node stays, and its children follow it.
                    ordered.remove(position);
                }
                else {
                    ++position;
                }
                ordered.addAll(position, group);
                // Jumping past the inserted children keeps them from being rescanned. Groups
                // nested inside them were already spliced by their own groupAndSort call.
                position += group.size();
                continue;
            }
            ++position;
        }
        return ordered;
    }
}
