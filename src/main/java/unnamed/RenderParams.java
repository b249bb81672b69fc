/*
 * Holds an immutable set of rendering values and stamps each instance with a sequence number taken
 * from a shared static counter. equals and hashCode use every instance field except instanceId, so
 * two instances built from the same values are equal even though their ids differ.
 */
package unnamed;

public final class RenderParams {
    public static int instanceCounter;
    public final String label;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final ColorSpaceInfo colorSpace;
    public final long timestamp;
    public final int flags;
    public final boolean enabled;
    public final int instanceId;
    public static final CounterLock COUNTER_LOCK = new CounterLock(0);

    public RenderParams(String label, float x, float y, float width, float height, ColorSpaceInfo space, long timestamp, int flags, boolean enabled) {
        int id;
        // The increment happens under COUNTER_LOCK so that concurrent constructors each receive a
        // distinct id.
        synchronized (COUNTER_LOCK) {
            id = instanceCounter++;
        }
        this.label = label;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.colorSpace = space;
        this.timestamp = timestamp;
        this.flags = flags;
        this.enabled = enabled;
        this.instanceId = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RenderParams) {
                RenderParams other = (RenderParams)obj;
                String otherLabel = other.label;
                // x, y and timestamp are compared through helper equality methods, while width and
                // height use plain float ==, under which NaN never equals itself and 0.0f equals
                // -0.0f.
                if (ObjectsUtil.areEqual(label, otherLabel) && DimensionUtil.equalsValue(x, other.x) && DimensionUtil.equalsValue(y, other.y) && width == other.width && height == other.height && colorSpace.equals(other.colorSpace) && ColorUtil.equalsValue(timestamp, other.timestamp) && flags == other.flags && enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built as a chain in which each helper folds one field into the running value
        // with multiplier 31; enabled is added last without another multiply, contributing
        // Boolean's 1231 or 1237.
        int hash = label.hashCode() * 31;
        int hashX = ComposerUtil.mixFloat(x, hash, 31);
        int hashY = ComposerUtil.mixFloat(y, hashX, 31);
        int hashWidth = ComposerUtil.mixFloat(width, hashY, 31);
        int hashHeight = ComposerUtil.mixFloat(height, hashWidth, 31);
        int hashColor = (colorSpace.hashCode() + hashHeight) * 31;
        int n = ColorUtil.DEFAULT_VALUE;
        int hashTimestamp = MessageFormatKt.mixLong(hashColor, 31, timestamp);
        int hashFlags = ComposerUtil.mixInt(flags, hashTimestamp, 31);
        int hashEnabled = Boolean.hashCode(enabled);
        return hashFlags + hashEnabled;
    }
}
