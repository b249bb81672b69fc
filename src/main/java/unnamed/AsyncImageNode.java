/*
 * Sizes and paints a Coil AsyncImagePainter image behind the content it wraps, acting as layout,
 * draw and modifier node. Measuring and each intrinsic query first report the incoming constraints
 * to the optional listener, then narrow them with computeScaledSize. computeScaledSize clamps the
 * painter's intrinsic size into the constraints and runs it through scaleToIntrinsic and the
 * sizeTransform combiner. Drawing fits the canvas size with scaleToIntrinsic, positions the result
 * with contentScale's align, paints inside a saved layer state and then draws the content on top.
 * Sizes travel as packed longs, with the width's float bits in the high 32 bits and the height's
 * in the low 32 bits.
 */
package unnamed;

import coil3.compose.AsyncImagePainter;

public final class AsyncImageNode extends ModifierNodeBase implements LayoutModifier, DrawModifier, ModifierExtra {
    public final AsyncImagePainter painter;
    /**
     * Supplies align(), which turns the fitted image size and the canvas size into a packed offset
     * for draw.
     */
    public DirectionalBounds contentScale;
    /**
     * Combines the packed intrinsic size with the target size in scaleToIntrinsic. A non-finite
     * component in its result makes scaleToIntrinsic keep the target size.
     */
    public Combiner sizeTransform;
    /**
     * Opacity handed to the painter on each draw; starts at 1.
     */
    public float alpha;
    /**
     * When true, draw clips the painter's canvas to the size returned by the inner layer's
     * saveState.
     */
    public boolean drawEnabled;
    /**
     * Optional. When set, it receives the raw constraints before every measure and every intrinsic
     * calculation.
     */
    public ConstraintsListener constraintsListener;

    public AsyncImageNode(AsyncImagePainter painter, DirectionalBounds contentScale, Combiner sizeTransform, ConstraintsListener listener) {
        this.painter = painter;
        this.contentScale = contentScale;
        this.sizeTransform = sizeTransform;
        this.alpha = 1.0f;
        this.drawEnabled = true;
        this.constraintsListener = listener;
    }

    @Override
    public final MeasureResult2 measure(
            MeasureScope $this$measure,
            Measurable measurable,
            long constraints
    ) {
        // Reported before narrowing, so the listener sees the parent's constraints rather than the
        // image-adjusted ones.
        if (constraintsListener != null) constraintsListener.onConstraints(constraints);

        // The child is measured under the image-adjusted constraints, and the node takes the
        // child's measured width and height as its own size.
        long maxSize = computeScaledSize(constraints);
        ConstraintRef r = measurable.measure(maxSize);

        return $this$measure.layout(
                r.width,
                r.height,
                CommonConstants.alignmentLines,
                new PlacementBlock(r, 0)
        );
    }


    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope $this$minIntrinsicHeight, Measurable measurable, int width) {
        // Builds constraints from the queried width. Whether the painter has an intrinsic size
        // then decides if the image can affect the child's answer.
        long constraints = ConstraintFactory.create(width, 0, 13);
        if(constraintsListener != null) constraintsListener.onConstraints(constraints);

        // 9205357640488583168L marks an unspecified intrinsic size
        if(painter.g() != 9205357640488583168L) {
            long scaledSize = computeScaledSize(constraints);
            int maxIntrinsic = measurable.minIntrinsicHeight(width);

            // Taking the larger value lets the image only raise the child's answer. For example,
            // an adjusted min height of 120 against a child value of 80 gives 120.
            return Math.max(Constraints.minHeight(scaledSize), maxIntrinsic);
        }
        else {
            return measurable.minIntrinsicHeight(width);
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope $this$maxIntrinsicWidth, Measurable measurable, int height) {
        // Same scheme as the height queries, with the constraints built from the queried height
        // instead.
        long constraints = ConstraintFactory.create(0, height, 7);
        if(constraintsListener != null) constraintsListener.onConstraints(constraints);

        if(painter.g() != 9205357640488583168L) {
            long scaledSize = computeScaledSize(constraints);
            int maxIntrinsic = measurable.maxIntrinsicWidth(height);

            return Math.max(Constraints.minWidth(scaledSize), maxIntrinsic);
        }
        else {
            return measurable.maxIntrinsicWidth(height);
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope $this$minIntrinsicWidth, Measurable measurable, int height) {
        long constraints = ConstraintFactory.create(0, height, 7);
        if(constraintsListener != null) constraintsListener.onConstraints(constraints);

        if(painter.g() != 9205357640488583168L) {
            long scaledSize = computeScaledSize(constraints);
            int minIntrinsic = measurable.minIntrinsicWidth(height);

            return Math.max(Constraints.minWidth(scaledSize), minIntrinsic);
        }
        else {
            return measurable.minIntrinsicWidth(height);
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope $this$maxIntrinsicHeight, Measurable measurable, int width) {
        long constraints = ConstraintFactory.create(width, 0, 13);
        if(constraintsListener != null) constraintsListener.onConstraints(constraints);

        if(painter.g() != 9205357640488583168L) {
            long scaledSize = computeScaledSize(constraints);
            int maxIntrinsic = measurable.maxIntrinsicHeight(width);

            return Math.max(Constraints.minHeight(scaledSize), maxIntrinsic);
        }
        else {
            return measurable.maxIntrinsicHeight(width);
        }
    }

    @Override
    public final void draw(ContentDrawScope $this$draw) {
        DrawContext context = $this$draw.context;

        // dstSize is the canvas size fitted to the image by scaleToIntrinsic. It is both the size
        // the painter draws and the size aligned inside the canvas.
        long dstSize = scaleToIntrinsic(context.size());
        long offset = contentScale.align(SizeUtils.toIntSize(dstSize), SizeUtils.toIntSize(context.size()), $this$draw.getLayoutDirection());
        // The packed offset holds x in the high 32 bits and y in the low 32 bits.
        int xSign = (int) (offset >> 32);
        int ySign = (int) (offset & 0xffffffffL);

        GraphicsLayerHolder holder = context.layer;
        // The saved state goes to restoreState on the normal path and to StringFormats.restore on
        // the failure path.
        long state = holder.saveState();

        holder.getCanvas().begin();

        try {
            ChannelSource source = (ChannelSource) holder.canvasSource;
            GraphicsLayerHolder scope = (GraphicsLayerHolder) source.layer;
            if (drawEnabled) {
                // The clip runs from the origin to the width (high bits) and height (low bits) of
                // the packed size from saveState.
                long scaledSize = scope.saveState();
                scope.getCanvas().clipRect(
                        0.0f,
                        0.0f,
                        Float.intBitsToFloat((int) (scaledSize >> 32)),
                        Float.intBitsToFloat((int) (scaledSize & 0xffffffffL)),
                        1
                );
            }
            // The aligned offset is handed to the layer source before the painter draws.
            source.setSizeInternal(xSign, ySign);
            painter.e($this$draw, dstSize, alpha, null);
        }
        catch (Throwable e) {
            StringFormats.restore(holder, state);
            // Rethrows after the restore, so the caller still receives the original failure.
            throw e;
        }
        holder.getCanvas().end();
        holder.restoreState(state);

        // Called last, so the wrapped content is drawn above the image.
        $this$draw.drawContent();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The painter receives the node's coroutine scope before c() is invoked.
        painter.B = coroutineScope();

        painter.c();
    }

    @Override
    public final void onDraw(DrawScope drawScope) {

    }

    @Override
    public final void onForgotten() {
        painter.n(null);
    }

    @Override
    public final void onRemembered() {
        painter.j();
    }

    public final long scaleToIntrinsic(long originalSize) {
        // An empty size short-circuits to 0, which unpacks to a 0 by 0 size.
        if (SizeChecks.isEmpty(originalSize)) return 0;

        long packed = painter.g();
        // With no intrinsic size there is nothing to fit, so the target size is returned
        // unchanged.
        if (packed == 9205357640488583168L) {
            return originalSize;
        }

        float left = Float.intBitsToFloat((int) (packed >> 32));
        // This test is false for NaN and infinities. A non-finite intrinsic width is therefore
        // replaced by the target width, and the height gets the same treatment below.
        if (!(Math.abs(left) <= Float.MAX_VALUE)) {
            left = Float.intBitsToFloat((int) (originalSize >> 32));
        }

        float top = Float.intBitsToFloat((int) (packed & 0xffffffffL));
        if (!(Math.abs(top) <= Float.MAX_VALUE)) {
            top = Float.intBitsToFloat((int) (originalSize & 0xffffffffL));
        }

        long signedTopLeft = (long) Float.floatToRawIntBits(top) & 0xffffffffL;
        long scaledSize = (long) Float.floatToRawIntBits(left) << 32 | signedTopLeft;
        // Combiner receives the intrinsic size first and the target second. If either component of
        // its result is non-finite, the target size is returned as is.
        long combined = sizeTransform.combine(
                scaledSize, originalSize
        );

        if (Math.abs(Float.intBitsToFloat((int) (combined >> 32))) <= Float.MAX_VALUE && Math.abs(Float.intBitsToFloat((int) (combined & 0xffffffffL))) <= Float.MAX_VALUE) {
            return PathUtils.mapSize(scaledSize, combined);
        }
        else {
            return originalSize;
        }
    }

    /**
     * Returns constraints narrowed to the image. They are unchanged when both axes are fixed.
     * Otherwise they are a copy sized from the clamped intrinsic size after scaleToIntrinsic,
     * rounded and constrained against the original bounds.
     */
    public final long computeScaledSize(long constraints) {
        boolean hasFixedWidth = Constraints.hasFixedWidth(constraints);
        boolean hasFixedHeight = Constraints.hasFixedHeight(constraints);

        if(hasFixedWidth && hasFixedHeight) {
            return constraints;
        }

        // True only when both width and height are bounded.
        boolean hasBoundedWidth = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
        long packedSize = painter.g();

        if (packedSize == 9205357640488583168L) {
            // For an unspecified size: if both axes are bounded and the painter's current state
            // offers a painter, the constraints are rebuilt from the max width and max height.
            // Otherwise they pass through unchanged.
            return (hasBoundedWidth && ((ValueProvider) painter.J.a.getValue()).painter() != null)
                    ? Constraints.copy(
                    constraints,
                    Constraints.maxWidth(constraints),
                    0,
                    Constraints.maxHeight(constraints),
                    0,
                    10
            )
                    : constraints;
        }

        float scaledWidth;
        float scaledHeight;

        // When both axes are bounded and one is fixed, the method starts from the maximum box and
        // lets scaleToIntrinsic fit the image into it.
        if (hasBoundedWidth && (hasFixedWidth || hasFixedHeight)) {
            scaledWidth = Constraints.maxWidth(constraints);
            scaledHeight = Constraints.maxHeight(constraints);
        }
        else {
            float intrinsicWidth = Float.intBitsToFloat((int) (packedSize >> 32));
            float intrinsicHeight = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));

            // Finite intrinsic dimensions are clamped into the min..max range, and non-finite ones
            // fall back to the minimum. For example, width 200 under 0..150 becomes 150, while
            // height 100 under 0..300 stays 100.
            if (Math.abs(intrinsicWidth) <= Float.MAX_VALUE) {
                int zero = SizeUtils.zero;
                scaledWidth = RangeUtils.coerceIn(intrinsicWidth, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
            }
            else {
                scaledWidth = Constraints.minWidth(constraints);
            }

            if (Math.abs(intrinsicHeight) <= Float.MAX_VALUE) {
                int zero = SizeUtils.zero;
                scaledHeight = RangeUtils.coerceIn(intrinsicHeight, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
            }
            else {
                scaledHeight = Constraints.minHeight(constraints);
            }
        }

        // Packs the width into the high 32 bits and the height into the low 32 bits, the same
        // layout as the painter's sizes.
        long packedResult = (long) Float.floatToRawIntBits(scaledHeight) & 0xffffffffL;
        packedResult = (long) Float.floatToRawIntBits(scaledWidth) << 32 | packedResult;

        packedResult = scaleToIntrinsic(packedResult);
        float finalWidth = Float.intBitsToFloat((int) (packedResult >> 32));
        float finalHeight = Float.intBitsToFloat((int) (packedResult & 0xffffffffL));

        // Rounded dimensions pass through constrainWidth and constrainHeight against the original
        // constraints before the copy is made.
        return Constraints.copy(
                constraints,
                ConstraintFactory.constrainWidth(LayoutUtils.roundToInt(finalWidth), constraints),
                0,
                ConstraintFactory.constrainHeight(LayoutUtils.roundToInt(finalHeight), constraints),
                0,
                10
        );
    }
}
