/*
 * Node that holds an elevation, a brush and an outline shape. Its constructor creates a
 * CachedDrawNode and delegates to it. Config events apply the painter through
 * ConfigEvents.applyPainter, and shouldClip and canRetry both return false.
 */
package unnamed;

public final class SlotNode extends NodeBase implements Listener {
    public SlotCache owner;
    public float elevation;

    public SolidBrush shape;

    public final CachedDrawNode contentCache;

    public OutlineShape painter;

    public SlotNode(float elevation, SolidBrush shape, OutlineShape painter) {
        this.elevation = elevation;
        this.shape = shape;
        this.painter = painter;

        CachedDrawNode lc0 = new CachedDrawNode(new DrawCacheScope(), new NodeCoordinator(this, 8));
        delegate(lc0);
        CachedDrawNode lc = lc0;
        contentCache = lc;
    }

    @Override
    public final boolean shouldClip() {
        return false;
    }

    @Override
    public final void onEvent(ConfigEvent ld) {
        ConfigEvents.applyPainter(ld, this.painter);
    }

    @Override
    public final boolean canRetry() {
        return false;
    }
}
