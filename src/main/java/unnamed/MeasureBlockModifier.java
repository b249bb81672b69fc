/*
 * A measure policy that runs a stored measure block against a layout node. It first copies the
 * context's layout direction, density and font scale into the node's scope.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MeasureBlockModifier extends NamedMeasurePolicy {
   public final LayoutNodeState layoutNode;
   public final Function2 measureBlock;

   public MeasureBlockModifier(LayoutNodeState layoutNode, Function2 measureBlock, String label) {
      super(label);
      this.layoutNode = layoutNode;
      this.measureBlock = measureBlock;
   }

   @Override
   public final MeasureResult2 measure(MeasureContext context, List measurables, long constraints) {
      LayoutNodeState node = this.layoutNode;
      SubcomposeScopeState scope = node.scope;
      scope.layoutDirection = context.getLayoutDirection();
      scope.density = context.getDensity();
      scope.fontScale = context.getFontScale();
      boolean lookingAhead = context.isLookingAhead();
      Function2 block = this.measureBlock;
      // Outside lookahead, when the root has a lookahead root, the block runs in
      // postLookaheadScope with postLookaheadIndex reset to 0. Otherwise it runs in the main scope
      // with currentIndex reset. The index reached and a path flag, 0 or 1, are passed on to
      // NodeMeasureResult.
      if (!lookingAhead && node.root.lookaheadRoot != null) {
         node.postLookaheadIndex = 0;
         MeasureResult2 result = (MeasureResult2) block.invoke(node.postLookaheadScope, new ConstraintsValue(constraints));
         int index = node.postLookaheadIndex;
         return new NodeMeasureResult(result, node, index, result, 0);
      } else {
         node.currentIndex = 0;
         MeasureResult2 result = (MeasureResult2) block.invoke(scope, new ConstraintsValue(constraints));
         int index = node.currentIndex;
         return new NodeMeasureResult(result, node, index, result, 1);
      }
   }
}
