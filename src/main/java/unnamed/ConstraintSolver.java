/*
 * Computes the extreme positions an anchor can reach by walking the anchor dependency graph. Each
 * method follows dependent anchors that sit on other runs, adding each one's margin to the offset.
 * For the run's own start or end anchor, it also crosses the run's length to the opposite anchor.
 * computeMinPosition keeps the smallest result and crosses from end to start; computeMaxPosition
 * keeps the largest and crosses from start to end. A group run stops the walk and returns the
 * offset unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintSolver {
    public LayoutRun owner;
    public ArrayList chains;

    public static long computeMinPosition(AnchorNode node, long offset) {
        LayoutRun owner = node.run;
        ArrayList constraints = node.dependents;
        if (owner instanceof GroupRun) {
            return offset;
        }
        long maxPosition = offset;
        int count = constraints.size();
        for (int i = 0; i < count; i++) {
            AnchorDependency widgetConstraint = (AnchorDependency) constraints.get(i);
            if (widgetConstraint instanceof AnchorNode) {
                AnchorNode dimensionConstraint = (AnchorNode) widgetConstraint;
                // Dependents on the same run are skipped; that run's other anchor is reached only
                // through the length step below.
                if (dimensionConstraint.run != owner) {
                    long newOffset = dimensionConstraint.margin + offset;
                    long minPosition = computeMinPosition(dimensionConstraint, newOffset);
                    maxPosition = Math.min(maxPosition, minPosition);
                }
            }
        }
        AnchorNode endNode = owner.end;
        AnchorNode startNode = owner.start;
        if (node == endNode) {
            long length = owner.getLength();
            // Example: offset 100, length 40 and start margin 5 put the start anchor at 60, and
            // the edge candidate at 55.
            long startOffset = offset - length;
            long startMin = computeMinPosition(startNode, startOffset);
            long startEdge = startOffset - startNode.margin;
            return Math.min(Math.min(maxPosition, startMin), startEdge);
        }
        return maxPosition;
    }

    public static long computeMaxPosition(AnchorNode node, long offset) {
        LayoutRun owner = node.run;
        ArrayList constraints = node.dependents;
        if (owner instanceof GroupRun) {
            return offset;
        }
        long maxPosition = offset;
        int count = constraints.size();
        for (int i = 0; i < count; i++) {
            AnchorDependency widgetConstraint = (AnchorDependency) constraints.get(i);
            if (widgetConstraint instanceof AnchorNode) {
                AnchorNode dimensionConstraint = (AnchorNode) widgetConstraint;
                if (dimensionConstraint.run != owner) {
                    long newOffset = dimensionConstraint.margin + offset;
                    long maxCandidate = computeMaxPosition(dimensionConstraint, newOffset);
                    maxPosition = Math.max(maxPosition, maxCandidate);
                }
            }
        }
        AnchorNode startNode = owner.start;
        AnchorNode endNode = owner.end;
        if (node == startNode) {
            long length = owner.getLength();
            // Example: offset 100, length 40 and end margin 5 give an end offset of 140, and an
            // edge candidate of 135.
            long endOffset = length + offset;
            long endMax = computeMaxPosition(endNode, endOffset);
            long endEdge = endOffset - endNode.margin;
            return Math.max(Math.max(maxPosition, endMax), endEdge);
        }
        return maxPosition;
    }
}
