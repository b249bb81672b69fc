/*
 * Describes motion along a straight line or a quarter ellipse between two points while a progress
 * value runs over a range, keeping the speed along the path constant. The constructor chooses line
 * or arc mode and fixes the turning direction. For arcs it also builds a 101-entry table that maps
 * each percent of arc length to a fraction of the quarter turn. setProgress turns a progress value
 * into an angle through that table and stores the angle's sine and cosine. getDx and getDy read
 * those stored fields, so setProgress must run before them.
 */
package unnamed;

import java.util.Arrays;

public final class ArcSegment {
    public final float cornerX;
    public final float cornerY;
    /**
     * -1 when the segment runs reversed, otherwise 1; it flips both the velocity sign and the way
     * setProgress measures progress.
     */
    public final float direction;
    public final float dxScale;
    public final float dyScale;
    public final float endX;
    public final float endY;
    /**
     * Reciprocal of the progress range y1 - x1; equal x1 and y1 make it infinite.
     */
    public final float inverseLength;
    public final boolean isLine;
    /**
     * Entry k holds the fraction of the quarter turn reached after k percent of the arc's length;
     * it is filled only in arc mode and stays all zeros for lines.
     */
    public final float[] lengthTable;
    // ellipse center on arcs, per-unit slope on straight lines
    public final float pivotX;
    public final float pivotY;
    /**
     * Path length per unit of progress, used as the speed by getDx and getDy.
     */
    public final float scaledLength;
    /**
     * startX and startY receive x1 and y1, which act as the lower and upper bounds of the progress
     * range, not as a point.
     */
    public final float startX;
    public final float startY;
    public final float totalLength;
    /**
     * Written by setProgress and read by getDx and getDy.
     */
    public float cosAngle;
    public float sinAngle;

    public ArcSegment(int shape, float x1, float y1, float x2, float y2, float x3, float y3) {
        this.startX = x1;
        this.startY = y1;
        this.endX = x2;
        this.endY = y2;
        this.cornerX = x3;
        this.cornerY = y3;
        float dxCorner = x3 - x2;
        float dyCorner = y3 - y2;
        boolean reverse;
        // Reversed when shape is 1, when shape is 4 and y3 exceeds y2, or when shape is 5 and y3
        // is below y2; every other case runs forward.
        if (shape != 1 && (shape != 4 ? shape != 5 || !(dyCorner < 0.0F) : !(dyCorner > 0.0F))) {
            reverse = false;
        } else {
            reverse = true;
        }
        this.direction = reverse ? -1.0F : 1.0F;
        this.inverseLength = 1.0F / (y1 - x1);
        this.lengthTable = new float[101];
        // Shape 3 forces a straight line, and so does a horizontal or vertical extent under 0.001,
        // where no quarter ellipse can be drawn.
        boolean lineConstraint = shape == 3;
        if (!lineConstraint && !(Math.abs(dxCorner) < 0.001F) && !(Math.abs(dyCorner) < 0.001F)) {
            this.dxScale = dxCorner * this.direction;
            this.dyScale = dyCorner * -this.direction;
            // A reversed arc takes (x3, y2) as its center, a forward one takes (x2, y3).
            this.pivotX = reverse ? x3 : x2;
            this.pivotY = reverse ? y2 : y3;
            float dx = x3 - x2;
            float dy = y2 - y3;
            // percent is a shared static scratch array that each arc construction overwrites; it
            // needs at least 91 entries, and slot 0 is not written here.
            float[] percent = ArcTables.percent;
            float y = dy;
            float totalLength2 = 0.0F;
            float x = 0.0F;
            int i = 1;
            // accumulate the arc length over 90 steps of a quarter ellipse
            while (true) {
                // i * 90.0 / 90.0 equals i, so each step advances one degree; the sampled point is
                // (sin θ·dx, cos θ·dy), starting from (0, dy) at θ = 0.
                double radians = (float) Math.toRadians(i * 90.0 / 90.0);
                float fsin = (float) Math.sin(radians);
                float fcos = (float) Math.cos(radians);
                float x2f = fsin * dx;
                float y2f = fcos * dy;
                // Chord lengths are summed to approximate the arc, so percent[i] holds the length
                // travelled up to degree i.
                totalLength2 += (float) Math.hypot(x2f - x, y2f - y);
                percent[i] = totalLength2;
                if (i == 90) {
                    break;
                }
                i++;
                x = x2f;
                y = y2f;
            }
            this.totalLength = totalLength2;
            int i2 = 1;
            while (true) {
                // Dividing by the total makes percent[90] equal 1 and turns every entry into a
                // fraction of the whole length.
                percent[i2] /= totalLength2;
                if (i2 == 90) {
                    break;
                }
                i2++;
            }
            int v = this.lengthTable.length;
            for (int i3 = 0; i3 < v; i3++) {
                float totalPercent = i3 / 100.0F;
                // Inverts the table by finding the degree at which a given length fraction is
                // reached.
                int index = Arrays.binarySearch(percent, 0, 91, totalPercent);
                if (index >= 0) {
                    this.lengthTable[i3] = index / 90.0F;
                } else if (index == -1) {
                    this.lengthTable[i3] = 0.0F;
                } else {
                    // A miss returns -(p + 1) for insertion point p, so insertionIndex is p + 1
                    // and the bracketing entries are p - 1 and p. For example, a return of -46
                    // interpolates between degrees 44 and 45 and then divides by 90.
                    int insertionIndex = -index;
                    int lowerIndex = insertionIndex - 2;
                    float previousPercent = percent[lowerIndex];
                    this.lengthTable[i3] = ((totalPercent - previousPercent) / (percent[insertionIndex - 1] - previousPercent) + lowerIndex) / 90.0F;
                }
            }
            this.scaledLength = this.totalLength * this.inverseLength;
        } else {
            // Line mode uses the straight distance as the length. The scales are set to NaN
            // because there is no ellipse.
            this.scaledLength = (this.totalLength = (float) Math.hypot(dyCorner, dxCorner)) * this.inverseLength;
            this.pivotX = dxCorner * this.inverseLength;
            this.pivotY = dyCorner * this.inverseLength;
            this.dxScale = Float.NaN;
            this.dyScale = Float.NaN;
            lineConstraint = true;
        }
        this.isLine = lineConstraint;
    }

    public final float getDx() {
        // Takes the ellipse tangent (dxScale·cos, -dyScale·sin) at the stored angle and rescales
        // it to length scaledLength, which keeps the speed constant. It returns the x part, signed
        // by direction.
        float cos = this.dxScale * this.cosAngle;
        float g = (float) Math.hypot(cos, -this.dyScale * this.sinAngle);
        float num = this.scaledLength / g;
        return cos * this.direction * num;
    }

    /**
     * Uses the same rescaled tangent as getDx but returns its y part.
     */
    public final float getDy() {
        float cos = this.dxScale * this.cosAngle;
        float sin = -this.dyScale * this.sinAngle;
        float g = (float) Math.hypot(cos, sin);
        float num = this.scaledLength / g;
        return sin * this.direction * num;
    }

    public final void setProgress(float f) {
        // Maps progress onto 0..1 across the range; a reversed segment measures back from startY,
        // so progress equal to startY gives 0.
        float t = (this.direction == -1.0F ? this.startY - f : f - this.startX) * this.inverseLength;
        float tt = 0.0F;
        // Values at or below 0 give an angle fraction of 0, and values at or above 1 give 1.
        if (!(t <= 0.0F)) {
            tt = 1.0F;
            if (!(t >= 1.0F)) {
                // Linear interpolation in lengthTable. For example, t = 0.255 gives index 25.5, so
                // tt lies midway between entries 25 and 26; because t is below 1 here, i + 1 never
                // exceeds 100.
                float index = t * 100.0F;
                int i = (int) index;
                float[] fArr = this.lengthTable;
                float f2 = fArr[i];
                tt = (fArr[i + 1] - f2) * (index - i) + f2;
            }
        }
        // tt is a fraction of a quarter turn, so multiplying by π/2 converts it to radians.
        double d = tt * 1.5707964F;
        this.sinAngle = (float) Math.sin(d);
        this.cosAngle = (float) Math.cos(d);
    }
}
