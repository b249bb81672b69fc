/*
 * Layout-tree node that holds a block which configures a LayerScope, used here to supply an
 * outline and to pass measurement through unchanged. When the node's LayerCoordinator has an
 * up-to-date layer, applyOutline reuses the outline and clip already cached on it. When the layer
 * is stale, it re-runs block on a shared static LayerScope to compute them. measure sizes the
 * child with the incoming constraints and lays out at the child's size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends NodeBase implements MeasuringNode, FeatureGate {
    public Function1 block;

    public BlockGraphicsLayerModifier(final Function1 block) {
        this.block = block;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void applyOutline(final OutlineReceiver receiver) {
        final LayerCoordinator coordinator = SharedHelpers.requireCoordinator(this, 2);
        ShapeOutline outline;
        boolean clip;
        if (!coordinator.layerUpToDate) {
            // A single static LayerScope is reused across calls. It is reset before reuse so
            // values from an earlier block run do not carry into this one.
            final LayerScope cached = LayerScopeCache.shared;
            if (cached == null) {
                LayerScopeCache.shared = new LayerScope();
            }
            else {
                cached.reset();
            }
            final LayerScope scope = LayerScopeCache.shared;
            scope.density = coordinator.layoutNode.density;
            scope.size = ComposeUtils.toSize(coordinator.size);
            final StateSnapshot snapshot = SnapshotState.current();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.getReadObserver();
            }
            else {
                readObserver = null;
            }
            // block runs with the current snapshot made current, and the finally restores the
            // previous snapshot and read observer even if block throws.
            final StateSnapshot previous = SnapshotState.makeCurrent(snapshot);
            try {
                this.block.invoke(scope);
            }
            finally {
                SnapshotState.restore(snapshot, previous, readObserver);
            }
            outline = scope.outline;
            clip = scope.clip;
        }
        else {
            outline = coordinator.outline;
            clip = coordinator.clip;
        }
        // An outline reaches the receiver only when clipping is on; without clip the receiver is
        // left untouched.
        if (!clip) {
            return;
        }
        OutlineHelpers.setOutline(receiver, outline);
    }

    @Override
    public final MeasureResult2 measure(final MeasureContext measureScope, final ValueResolver2 valueResolver2, final long n) {
        final ConstraintRef r = valueResolver2.measure(n);
        return measureScope.layout(r.width, r.height, CommonConstants.EMPTY, new PlaceAction(9, r, this));
    }

    @Override
    public final boolean canRetry() {
        return false;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BlockGraphicsLayerModifier(block=");
        sb.append(this.block);
        sb.append(')');
        return sb.toString();
    }
}
