/*
 * Supplies spacing metrics from nine lazily created Dp values, each computed by a SpaceProvider
 * bound to this instance and to an index from 0 to 8.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyMetrics extends BaseSpaces {
    public final Lazy firstSpace;
    public final Lazy secondSpace;
    public final Lazy bottomSpace;
    public final Lazy fourthSpace;
    public final Lazy fifthSpace;
    public final Lazy topSpace;
    public final Lazy startSpace;
    public final Lazy endSpace;
    public final Lazy ninthSpace;

    public LazyMetrics(MetricsHost nh) {
        super(nh);
        // Null check on the host; it runs after super has already received the host.
        nh.getClass();
        // Each value is computed through its SpaceProvider on first access rather than in the
        // constructor.
        this.firstSpace = LazyFactory.create(LazyMode.PUBLICATION, new SpaceProvider(this, 0));
        this.secondSpace = LazyFactory.create(LazyMode.PUBLICATION, new SpaceProvider(this, 1));
        this.bottomSpace = LazyFactory.create(LazyMode.PUBLICATION, new SpaceProvider(this, 2));
        this.fourthSpace = LazyFactory.create(LazyMode.PUBLICATION, new SpaceProvider(this, 3));
        this.fifthSpace = LazyFactory.create(LazyMode.PUBLICATION, new SpaceProvider(this, 4));
        this.topSpace = LazyFactory.create(LazyMode.PUBLICATION, new SpaceProvider(this, 5));
        this.startSpace = LazyFactory.create(LazyMode.PUBLICATION, new SpaceProvider(this, 6));
        this.endSpace = LazyFactory.create(LazyMode.PUBLICATION, new SpaceProvider(this, 7));
        this.ninthSpace = LazyFactory.create(LazyMode.PUBLICATION, new SpaceProvider(this, 8));
    }

    /**
     * Start, end, top and bottom read slots 6, 7, 5 and 2 and unwrap the Dp to its float; the
     * other five slots are exposed only as fields.
     */
    @Override
    public final float getStartSpace() {
        return ((Dp) startSpace.getValue()).value;
    }

    @Override
    public final float getEndSpace() {
        return ((Dp) endSpace.getValue()).value;
    }

    @Override
    public final float getTopSpace() {
        return ((Dp) topSpace.getValue()).value;
    }

    @Override
    public final float getBottomSpace() {
        return ((Dp) bottomSpace.getValue()).value;
    }
}
