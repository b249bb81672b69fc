/*
 * Static helpers build RoundedCorners from four per-corner values, taken either as dp through
 * DpValue or as percentages through BitmapFactory2.toDimension, plus one shared default.
 */
package unnamed;

public abstract class RoundedCornerFactory {
    public static final RoundedCorners DefaultCorners;

    static {
        // one shared 50 percent size for all four corners
        DimensionFactory half = BitmapFactory2.toDimension(50);
        DefaultCorners = new RoundedCorners(half, half, half, half);
    }

    /**
     * Corners reach the RoundedCorners constructor in the order they are passed, and each float
     * gets its own DpValue.
     */
    public static final RoundedCorners ofEachDp(float corner1Dp, float corner2Dp, float corner3Dp, float corner4Dp) {
        DpValue dim1 = new DpValue(corner1Dp);
        DpValue dim2 = new DpValue(corner2Dp);
        DpValue dim3 = new DpValue(corner3Dp);
        DpValue dim4 = new DpValue(corner4Dp);
        return new RoundedCorners(dim1, dim2, dim3, dim4);
    }

    /**
     * Each int goes through BitmapFactory2.toDimension, the same conversion DefaultCorners uses.
     */
    public static final RoundedCorners ofPercent(int corner1Percent, int corner2Percent, int corner3Percent, int corner4Percent) {
        DimensionFactory basic = BitmapFactory2.toDimension(corner1Percent);
        DimensionFactory basic2 = BitmapFactory2.toDimension(corner2Percent);
        DimensionFactory basic3 = BitmapFactory2.toDimension(corner3Percent);
        DimensionFactory basic4 = BitmapFactory2.toDimension(corner4Percent);
        return new RoundedCorners(basic, basic2, basic3, basic4);
    }

    /**
     * One DpValue is shared by all four corners, so ofAllDp(8f) yields four references to the same
     * 8 dp value.
     */
    public static final RoundedCorners ofAllDp(float dp) {
        DpValue dim = new DpValue(dp);
        return new RoundedCorners(dim, dim, dim, dim);
    }
}
