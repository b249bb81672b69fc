/*
 * Render operation that reads a target from argument 0 and an optional depth box from argument 1.
 * When the depth is positive, the canvas is wrapped in a Wrapper carrying that depth before the
 * target renders. A non-null callback is wrapped together with the bounds.
 */
package unnamed;

public final class LayerPaintNode extends RenderOperation {
    /**
     * Shared instance built with the values 0, 2 and 1.
     */
    public static final LayerPaintNode INSTANCE = new LayerPaintNode(0, 2, 1);

    public LayerPaintNode(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void draw(NodeProvider nodeProvider, PaintCanvas canvas, Bounds bounds, PaintStyle paint, DrawCallback callback) {
        IntBox intBox = (IntBox) nodeProvider.getArgument(1);
        // A missing depth box means depth 0, so the original canvas is used unwrapped.
        int depth = 0;
        if (intBox != null) {
            depth = intBox.element;
        }
        Target target = (Target) nodeProvider.getArgument(0);
        // A positive depth wraps the canvas before rendering.
        if (depth > 0) {
            Wrapper wrapper = new Wrapper();
            wrapper.delegate = canvas;
            wrapper.level = depth;
            canvas = wrapper;
        }
        // Without a callback the target receives null instead of a wrapper.
        target.render(canvas, bounds, paint, callback != null ? new LambdaHolder(8, callback, bounds) : null);
    }
}
