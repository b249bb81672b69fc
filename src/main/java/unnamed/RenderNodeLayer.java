/*
 * Graphics layer backed by an Android RenderNode: most setters store the value in a field, which
 * the matching getter returns, and push it to the node. Clipping and render mode are derived
 * state: updateClipping recomputes the clip flags from the clip request and outline, and
 * updateRenderMode recomputes compositing from blend mode and strategy, so setters changing those
 * inputs call them afterward. draw records content into the node at the size from setPosition.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class RenderNodeLayer implements RenderingCanvas {
    public final DrawParams drawParams;
    public final RecordingScope recordingScope;
    public final RenderNode renderNode;
    /**
     * Packed size from the last setPosition, after IntSizeUtil conversion; draw hands it to the
     * draw context.
     */
    public long lastSize;
    /**
     * clipRequested is what the caller asked for; clipApplied and outlineClipApplied mirror what
     * was last sent to the node, so updateClipping only calls the node when a value changes.
     */
    public boolean clipRequested;
    public boolean clipApplied;
    public Paint paint;
    public Matrix matrix;
    public float alpha;
    public int blendMode;
    public float scaleX;
    public float scaleY;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float cameraDistance;
    public int compositingMode;
    public boolean hasOutline;
    public boolean outlineClipApplied;
    public float rotationZ;
    public float shadowElevation;

    public RenderNodeLayer() {
        DrawParams params = new DrawParams();
        RecordingScope scope = new RecordingScope();
        this.drawParams = params;
        this.recordingScope = scope;
        this.renderNode = RenderNodeApi.createNode();
        this.lastSize = 0L;
        RenderNodeApi.initNode(this.renderNode);
        // Runs while paint is still null, putting the node in mode 0: compositing layer off,
        // overlapping rendering on.
        this.applyRenderMode(this.renderNode, 0);
        this.alpha = 1.0F;
        // With these starting values updateRenderMode selects mode 0, matching the mode applied
        // above.
        this.blendMode = 3;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        long defaultColor = ColorComponents.defaultShadowColor;
        this.spotShadowColor = defaultColor;
        this.ambientShadowColor = defaultColor;
        this.cameraDistance = 8.0F;
        this.compositingMode = 0;
    }

    @Override
    public void setClip(boolean value) {
        this.clipRequested = value;
        this.updateClipping();
    }

    public final void updateClipping() {
        // At most one clip kind is active: a request without an outline clips to bounds, a request
        // with an outline clips to the outline, and no request turns both off; e.g. requested with
        // an outline gives bounds off and outline on.
        boolean usePathForClip = this.clipRequested && !this.hasOutline;
        boolean useRectForClip = this.clipRequested && this.hasOutline;
        if (usePathForClip != this.clipApplied) {
            this.clipApplied = usePathForClip;
            RenderNodeApi.setClipToBounds(this.renderNode, usePathForClip);
        }

        if (useRectForClip != this.outlineClipApplied) {
            this.outlineClipApplied = useRectForClip;
            RenderNodeApi.setClipToOutline(this.renderNode, useRectForClip);
        }

    }

    public final void applyRenderMode(RenderNode node, int mode) {
        // Mode 1 turns on a compositing layer using the current paint; mode 2 turns it off and
        // disables overlapping rendering; any other mode turns the layer off with overlapping
        // rendering on.
        if (mode == 1) {
            RenderNodeApi.enableCompositingLayer(node, this.paint);
            RenderNodeApi.enableOverlappingRendering(node);
        } else if (mode == 2) {
            RenderNodeApi.disableCompositingLayer(node, this.paint);
            RenderNodeApi.disableOverlappingRendering(node);
        } else {
            RenderNodeApi.disableCompositingLayer(node, this.paint);
            RenderNodeApi.enableOverlappingRendering(node);
        }

    }

    public final void updateRenderMode() {
        // Compositing mode 1 or any blend mode other than 3 forces mode 1; otherwise the stored
        // strategy is applied as is, e.g. strategy 2 with blend 3 gives mode 2.
        if (this.compositingMode != 1 && this.blendMode == 3) {
            this.applyRenderMode(this.renderNode, this.compositingMode);
        } else {
            this.applyRenderMode(this.renderNode, 1);
        }

    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public void setAlpha(float value) {
        this.alpha = value;
        RenderNodeApi.setAlpha(this.renderNode, value);
    }

    @Override
    public float getScaleX() {
        return this.scaleX;
    }

    @Override
    public void setScaleX(float value) {
        this.scaleX = value;
        RenderNodeApi.setScaleX(this.renderNode, value);
    }

    @Override
    public float getScaleY() {
        return this.scaleY;
    }

    @Override
    public void setScaleY(float value) {
        this.scaleY = value;
        AudioBuilderHelper.setScaleY(this.renderNode, value);
    }

    @Override
    public float getTranslationX() {
        return 0.0F;
    }

    @Override
    public float getTranslationY() {
        return 0.0F;
    }

    @Override
    public long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public void setAmbientShadowColor(long color) {
        this.ambientShadowColor = color;
        RenderNodeApi.setAmbientShadowColor(this.renderNode, ColorFactory.toArgb(color));
    }

    @Override
    public long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public void setSpotShadowColor(long color) {
        this.spotShadowColor = color;
        RenderNodeApi.setSpotShadowColor(this.renderNode, ColorFactory.toArgb(color));
    }

    @Override
    public float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public void setRotationZ(float value) {
        this.rotationZ = value;
        RenderNodeApi.setRotationZ(this.renderNode, value);
    }

    @Override
    public float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public void setCameraDistance(float value) {
        this.cameraDistance = value;
        RenderNodeApi.setCameraDistance(this.renderNode, value);
    }

    @Override
    public float getRotationX() {
        return 0.0F;
    }

    @Override
    public float getRotationY() {
        return 0.0F;
    }

    @Override
    public void setPivotOffset(long pivotOffset) {
        RenderNode node = this.renderNode;
        // The offset packs two floats as raw bits, X in the high 32 and Y in the low 32; when the
        // masked bits equal the fixed pattern, the pivot is reset instead of set.
        if ((9223372034707292159L & pivotOffset) == 9205357640488583168L) {
            RenderNodeApi.resetPivot(node);
        } else {
            RenderNodeApi.setPivotX(node, Float.intBitsToFloat((int)(pivotOffset >> 32)));
            RenderNodeApi.setPivotY(this.renderNode, Float.intBitsToFloat((int)(pivotOffset & 4294967295L)));
        }

    }

    @Override
    public float getShadowElevation() {
        return this.shadowElevation;
    }

    @Override
    public void setShadowElevation(float value) {
        this.shadowElevation = value;
        RenderNodeApi.setShadowElevation(this.renderNode, value);
    }

    @Override
    public int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public void setBlendMode(int value) {
        this.blendMode = value;
        Paint current = this.paint;
        // The paint is created lazily and kept, so the blend mode set on it carries into later
        // compositing-layer calls that pass this.paint.
        if (current == null) {
            current = new Paint();
            this.paint = current;
        }

        current.setBlendMode(LazyFactory.toBlendMode(this.blendMode));
        // Re-derives the render mode because blend mode is one of its inputs.
        this.updateRenderMode();
    }

    @Override
    public int getCompositingStrategy() {
        return this.compositingMode;
    }

    @Override
    public void setCompositingStrategy(int strategy) {
        this.compositingMode = strategy;
        this.updateRenderMode();
    }

    @Override
    public void setOutline(Outline outline, long size) {
        RenderNodeApi.setOutline(this.renderNode, outline);
        // A null outline clears hasOutline, which moves a pending clip request back to bounds
        // clipping.
        this.hasOutline = outline != null;
        this.updateClipping();
    }

    @Override
    public Matrix getMatrix() {
        // Reuses one Matrix and refills it from the node on each call, so a caller holding the
        // result sees it change on the next call.
        Matrix current = this.matrix;
        if (current == null) {
            current = new Matrix();
            this.matrix = current;
        }

        this.renderNode.getMatrix(current);
        return current;
    }

    @Override
    public void setPaint(LayerCanvas canvas) {
        Canvas placeholder = CanvasDefaults.emptyCanvas;

        ((CanvasWrapper) canvas).nativeCanvas.drawRenderNode(this.renderNode);
    }

    @Override
    public LayerEffect getLayerEffect() {
        return null;
    }

    @Override
    public void draw(Listener density, DirectionMode layoutDirection, StepAction graphicsLayer, DrawBlock block) {
        RecordingScope scope = this.recordingScope;
        RenderNode node = this.renderNode;
        RecordingCanvas recordingCanvas = node.beginRecording();

        try {
            DrawParams params = this.drawParams;
            CanvasWrapper wrapper = params.canvasWrapper;
            // The shared canvas wrapper is pointed at the recording canvas while the block runs,
            // and its previous native canvas is put back after the block returns.
            Canvas previousCanvas = wrapper.nativeCanvas;

            wrapper.nativeCanvas = recordingCanvas;
            LayerDrawContext drawContext = scope.drawContext;
            // Density, direction, layer, last positioned size and the wrapper are set on the draw
            // context before the block runs, so the block draws at the size from the last
            // setPosition.
            drawContext.setDensity(density);
            drawContext.setLayoutDirection(layoutDirection);
            drawContext.graphicsLayer = graphicsLayer;
            drawContext.setSize(this.lastSize);
            drawContext.setCanvas(wrapper);
            block.invoke(scope);
            params.canvasWrapper.nativeCanvas = previousCanvas;
        } finally {
            // endRecording runs in finally, so the node leaves recording state even when the block
            // throws.
            node.endRecording();
        }

    }

    @Override
    public void drawRecord() {
        RenderNodeApi.drawRecord(this.renderNode);
    }

    @Override
    public void clearPath() {
        Paint current = this.paint;
        if (current == null) {
            current = new Paint();
            this.paint = current;
        }

        current.setColorFilter(null);
        this.updateRenderMode();
    }

    @Override
    public void setPosition(int left, int top, long size) {
        // size packs width in the high 32 bits and height in the low 32; left 10 and top 20 with
        // width 100 and height 50 give bounds 10,20 to 110,70.
        RenderNodeApi.setPosition(this.renderNode, left, top, left + (int) (size >> 32), top + (int) (size & 4294967295L));
        this.lastSize = IntSizeUtil.swapPackedFloatBits(size);
    }

    @Override
    public void discard() {
        AudioBuilderHelper.discard(this.renderNode);
    }

    @Override
    public boolean isValid() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public void reset() {
        RenderNodeApi.reset(this.renderNode);
    }

    @Override
    public void clearDisplayList() {
        RenderNodeApi.clearDisplayList(this.renderNode);
    }

    @Override
    public void close() {
        this.renderNode.discardDisplayList();
    }
}
