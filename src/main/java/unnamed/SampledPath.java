/*
 * Stores up to 500 2D points in parallel float arrays and derives shape measures from them. These
 * are the polyline length, a copy scaled so its longer side is 1 and centered on the origin, and a
 * copy resampled into evenly spaced points. normalize and resample build their results through
 * addPoint, so both inherit its 500-point cap. equals and hashCode look only at the first size
 * points.
 */
package unnamed;

import java.util.Arrays;

public final class SampledPath
{

    public final void addPoint(float x, float y)
    {
        // Points beyond 500 are dropped silently. Arrays passed to the three-argument constructor
        // need at least 500 slots, or addPoint can index past their end.
        if(size >= 500)
        {
            return;
        } else
        {
            xs[size] = x;
            ys[size] = y;
            size = size + 1;
            return;
        }
    }

    public final SampledPath copy()
    {
        float array[] = xs;
        // Both arrays are cloned, so points added to the copy never change this path.
        float xsCopy[] = array.clone();
        array = ys;
        array = array.clone();
        int i = size;
        return new SampledPath(xsCopy, array, i);
    }

    public final boolean equals(Object obj)
    {
        boolean result = true;
        if(this != obj)
        {
            Object otherClass = null;
            if(obj != null)
                otherClass = obj.getClass();
            // Requires the exact class. A null argument yields a null class and fails this test.
            if(!SampledPath.class.equals(otherClass))
            {
                result = false;
            } else
            {
                obj.getClass();
                obj = (SampledPath)obj;
                if(size != ((SampledPath) (obj)).size)
                    return false;
                int i = 0;
                while(i < size)
                {
                    if(xs[i] != ((SampledPath) (obj)).xs[i] || ys[i] != ((SampledPath) (obj)).ys[i])
                        return false;
                    i++;
                }
            }
        }
        return result;
    }

    /**
     * Hashes only the first size points, like equals, which ignores slots beyond size.
     */
    public final int hashCode()
    {
        int i = 1;
        int j = 1;
        for(int n = 0; n < size; n++)
        {
            // Adding 0 turns -0 into 0, since equals treats them as the same value.
            i = 31 * i + Float.floatToIntBits(xs[n] + 0.0F);
            j = 31 * j + Float.floatToIntBits(ys[n] + 0.0F);
        }
        // Folds both rolling hashes and the count together. For example, the single point (0,0)
        // gives i = j = 31, so the result is (31*31+31)*31+1 = 30753.
        int k = size;
        return (i * 31 + j) * 31 + k;
    }

    public final float length()
    {
        // Sums the Euclidean distances between consecutive points, so 0 or 1 points give 0. For
        // example, (0,0), (3,4), (3,0) gives 5+4 = 9.
        float total = 0.0F;
        int j = 1;
        int i = size;
        for(; j < i; j++)
        {
            int l = j - 1;
            float prevX = xs[l];
            float prevY = ys[l];
            float x = xs[j];
            float y = ys[j];
            total += (float)Math.sqrt((float)Math.pow(prevX - x, 2D) + (float)Math.pow(prevY - y, 2D));
        }

        return total;
    }

    public final float getX(int i)
    {
        float array[] = xs;
        // The index is checked against the array length, not size. Any index outside the array
        // returns 0 instead of throwing.
        if(i >= 0 && i < array.length)
            return array[i];
        else
            return 0.0F;
    }

    public final float getY(int i)
    {
        float array[] = ys;
        if(i >= 0 && i < array.length)
            return array[i];
        else
            return 0.0F;
    }

    public final SampledPath normalize()
    {
        SampledPath sampledpath = new SampledPath();
        // The extremes start at -1 and 10000. With no points the width and height come out
        // negative, and the scale falls to its 0.00001 floor.
        float maxX = -1F;
        float maxY = -1F;
        float minX = 10000F;
        float minY = 10000F;
        for(int i = 0; i < size; i++)
        {
            maxX = Math.max(xs[i], maxX);
            maxY = Math.max(ys[i], maxY);
            minX = Math.min(xs[i], minX);
            minY = Math.min(ys[i], minY);
        }

        float width = maxX - minX;
        float height = maxY - minY;
        // The longer side becomes the unit, which keeps the aspect ratio. The floor prevents
        // division by zero when all points coincide. For example, (0,0) and (4,2) give scale 4 and
        // center (0.5, 0.25), so they map to (-0.5,-0.25) and (0.5,0.25).
        float scale = Math.max(Math.max(width, height), 0.00001F);
        // Center of the bounding box in scaled coordinates
        float centerX = (width / 2.0F + minX) / scale;
        float centerY = (height / 2.0F + minY) / scale;
        for(int k = 0; k < size; k++)
            sampledpath.addPoint(xs[k] / scale - centerX, ys[k] / scale - centerY);
        return sampledpath;
    }

    public final SampledPath resample()
    {
        // The step is 1/200 of the total length, which aims for about 200 steps after the first
        // point.
        float step = length() / 200F;
        SampledPath sampledpath = new SampledPath();
        sampledpath.addPoint(xs[0], ys[0]);
        float x = xs[0];
        float y = ys[0];
        int i;
        // A single point is repeated 200 more times. The segment loop below then runs zero times,
        // because size-1 is 0.
        if(size == 1)
        {
            for(i = 0; i < 200; i++)
                sampledpath.addPoint(xs[0], ys[0]);

        }
        int j = size - 1;
        float remainder = 0.0F;
        for(i = 0; i < j; i++)
        {
            float dx = xs[i + 1] - xs[i];
            float dy = ys[i + 1] - ys[i];
            float dist = (float)Math.sqrt((float)Math.pow(dx, 2D) + (float)Math.pow(dy, 2D));
            dx /= dist;
            dy /= dist;
            float segments = dist / step;
            int k = (int)segments;
            // Carry the fractional part of the step count over to the next segment
            float carry = (segments - k) + remainder;
            // When the carried fractions exceed 1, the whole steps move into this segment. For
            // example, segments 2.6 with remainder 0.5 give k = 2 and carry 1.1, so k becomes 3
            // and carry becomes 0.1.
            if(carry > 1.0F)
            {
                k += (int)carry;
                carry %= 1.0F;
            }
            for(int l = 0; l < k; l++)
            {
                // Each step advances from the last emitted point along this segment's direction,
                // not from the segment's start. Positions therefore carry across vertices instead
                // of snapping to them.
                x += dx * step;
                y += dy * step;
                sampledpath.addPoint(x, y);
            }

            remainder = carry;
        }

        return sampledpath;
    }

    /**
     * Count of valid points. Slots at index size and beyond are ignored by equals, hashCode,
     * length and the transforms.
     */
    public int size;
    public final float xs[];
    public final float ys[];

    public SampledPath()
    {
        // The default capacity of 500 matches addPoint's cap.
        this(new float[500], new float[500], 0);
    }

    public SampledPath(float xValues[], float yValues[], int i)
    {
        // getClass throws NullPointerException for a null array, before any field is set.
        xValues.getClass();
        yValues.getClass();
        xs = xValues;
        ys = yValues;
        size = i;
    }
}
