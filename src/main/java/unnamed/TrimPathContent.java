/*
 * Vector path node that converts its path data into a Path, can trim it to a fraction of its
 * length, and draws it with a fill brush, a stroke brush, or both. draw() rebuilds the path when
 * pathDirty is set and re-trims it when trimDirty is set, then clears both flags. updateMap()
 * writes the trimmed result into renderPath, which is the untrimmed path object itself when no
 * trim applies. The stroke style is cached and rebuilt only when dashDirty is set or no style
 * exists yet.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

import kotlin.Lazy;

public final class TrimPathContent extends ContentNode {
    public final PathWrapper path;
    public StrokeSpec dashPathEffect;
    public boolean trimDirty;
    public float fillAlpha = 1.0F;
    public List pathData;
    public PaintBrush fill;
    public PaintBrush stroke;
    public PathWrapper renderPath;
    public PathWrapper trimSegment;
    public final Lazy pathMeasure;
    public float strokeWidth;
    public float strokeAlpha = 1;
    public boolean dashDirty;
    public int capType = 0;
    public int joinType = 0;
    public float miterLimit = 4;
    public float trimStart;
    public float trimEnd = 1;
    public float trimOffset;
    /**
     * Starts true so that the first draw builds the path from pathData.
     */
    public boolean pathDirty = true;

    public TrimPathContent() {
        int fillType = VectorDefaults.defaultFillType;
        pathData = EmptyLists.instance;
        dashDirty = true;
        PathWrapper path = PathFactory.create();
        this.path = path;
        // renderPath starts as the same object as path, and updateMap checks for this before it
        // writes a trimmed result.
        renderPath = path;
        pathMeasure = LazyFactory.create(LazyMode.NONE, LazyInitializer.PATH_MEASURE);
    }

    @Override
    public final void draw(CanvasScope canvas) {
        if (pathDirty) {
            PathUtils.toPath(pathData, path);
            updateMap();
        }
        else if (trimDirty) {
            updateMap();
        }

        pathDirty = false;
        trimDirty = false;

        PaintBrush brush = this.fill;
        if (brush != null) {
            CanvasScope.drawPath(canvas, this.renderPath, brush, this.fillAlpha, null, 56);
        }
        PaintBrush brush2 = this.stroke;
        if (brush2 != null) {
            StrokeSpec dashPE = this.dashPathEffect;
            if (this.dashDirty || dashPE == null) {
                dashPE = new StrokeSpec(this.strokeWidth, this.miterLimit, this.capType, this.joinType, 16);
                this.dashPathEffect = dashPE;
                this.dashDirty = false;
            }
            CanvasScope.drawPath(canvas, this.renderPath, brush2, this.strokeAlpha, dashPE, 48);
        }
    }

    public final void updateMap() {
        float start = this.trimStart;
        PathWrapper source = this.path;
        if (start == 0.0F && this.trimEnd == 1.0F) {
            this.renderPath = source;
            return;
        }

        // A renderPath shared with path must be replaced before trimming, or the segments would be
        // written into the source being measured. A separate existing path is rewound instead,
        // keeping EVEN_ODD and turning any other fill type into WINDING.
        if (ObjectsUtil.areEqual(this.renderPath, source)) {
            this.renderPath = PathFactory.create();
        } else {
            Path.FillType fillType = this.renderPath.internalPath.getFillType();
            Path.FillType evenOdd = Path.FillType.EVEN_ODD;
            boolean isEvenOdd = fillType == evenOdd;
            this.renderPath.rewind();
            this.renderPath.internalPath.setFillType(isEvenOdd ? evenOdd : Path.FillType.WINDING);
        }

        Lazy lazyMeasure = this.pathMeasure;
        ((PathMeasureWrapper) lazyMeasure.getValue()).measure.setPath(source != null ? source.internalPath : null, false);
        float length = ((PathMeasureWrapper) lazyMeasure.getValue()).measure.getLength();
        float startPct = this.trimStart;
        float offset = this.trimOffset;
        // Positions wrap with % 1. With length 100, trimStart 0.25, trimEnd 0.75 and trimOffset
        // 0.5, startPos is 75 and endPos is 25, so the two-segment branch adds 75 to 100 and then
        // 0 to 25.
        float startPos = (startPct + offset) % 1.0F * length;
        float endPos = (this.trimEnd + offset) % 1.0F * length;
        if (startPos > endPos) {
            // The trimmed span wraps past the end of the path, so it is built from two segments.
            PathWrapper segment = this.trimSegment;
            if (segment == null) {
                segment = PathFactory.create();
                this.trimSegment = segment;
            }
            segment.reset();
            ((PathMeasureWrapper) lazyMeasure.getValue()).getSegment(startPos, length, segment);
            PathWrapper.appendPath(this.renderPath, segment);
            segment.reset();
            ((PathMeasureWrapper) lazyMeasure.getValue()).getSegment(0.0F, endPos, segment);
            PathWrapper.appendPath(this.renderPath, segment);
            return;
        }
        ((PathMeasureWrapper) lazyMeasure.getValue()).getSegment(startPos, endPos, this.renderPath);
    }

    @Override
    public final String toString() {
        return this.path.toString();

    }
}
