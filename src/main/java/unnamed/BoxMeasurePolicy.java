/*
 * Measures a box layout. Regular children are measured against the incoming constraints, and the
 * box takes the largest child width and height, but never less than the minimum width and height.
 * Children whose ParentData has matchParentSize set are measured afterwards at that final box
 * size. The Placeables and sizes then go to SingleChildPlacer or MultiChildPlacer, which also
 * receive this policy. alignment and propagateMinConstraints also decide equals and hashCode.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {
    public final DirectionalBounds alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(DirectionalBounds Alignment, boolean z) {
        this.alignment = Alignment;
        this.propagateMinConstraints = z;
    }

    @Override
    public final MeasureResult measure(MeasureScope MeasureScope, List list, long j) {
        boolean empty = list.isEmpty();
        CommonConstants commonConstants = CommonConstants.INSTANCE;
        // With no children the box takes exactly the minimum width and height of j.
        if (empty) {
            return MeasureScope.layout(ConstraintsHolder.minWidth(j), ConstraintsHolder.minHeight(j), commonConstants, new StyleInitializer(23));
        }
        long l;
        // When propagateMinConstraints is false, children get j with bits 2 through 32 cleared
        // (mask ~0x1fffffffcL); otherwise they get j unchanged.
        if (this.propagateMinConstraints) {
            l = j;
        } else {
            l = ~0x1fffffffcL & j;
        }
        ParentData ParentData = null;
        // With one child, a regular child is measured first and the box grows to fit it. A
        // matchParentSize child is instead measured at exactly the box's minimum size, which must
        // not be negative.
        if (list.size() == 1) {
            Constraints ez = (Constraints) list.get(0);
            Object o = ez.getParentData();
            if (o instanceof ParentData) {
                ParentData = (ParentData) o;
            }

            Placeable by;
            int k;
            int k2;
            if (ParentData != null ? !ParentData.matchParentSize : true) {
                by = ez.measure(l);
                // Example: minWidth 100 and a child 60 wide give a box width of 100; a child 140
                // wide gives 140.
                k = Math.max(ConstraintsHolder.minWidth(j), by.width);
                k2 = Math.max(ConstraintsHolder.minHeight(j), by.height);
            } else {
                k = ConstraintsHolder.minWidth(j);
                k2 = ConstraintsHolder.minHeight(j);
                if (k < 0 || k2 < 0) {
                    Requirements.fail("width and height must be >= 0");
                }
                by = ez.measure(Constraints2.exact(k, k, k2, k2));
            }
            return MeasureScope.layout(k, k2, commonConstants, new SingleChildPlacer(by, ez, MeasureScope, k, k2, this));

        }


        // Several children take two passes. The first measures regular children and keeps a
        // running maximum width and height, starting from the minimums. The second measures only
        // matchParentSize children against that final size. bysArr keeps each Placeable at its
        // child's index.
        Placeable[] bysArr = new Placeable[list.size()];
        IntRef xs = new IntRef();
        xs.value = ConstraintsHolder.minWidth(j);

        IntRef xs2 = new IntRef();
        xs2.value = ConstraintsHolder.minHeight(j);

        int size = list.size();
        boolean matchedParent = false;

        for (int i = 0; i < size; i++) {
            Constraints ez = (Constraints) list.get(i);
            Object stylePack = ez.getParentData();
            ParentData overlayData = null;
            if (stylePack instanceof ParentData) {
                overlayData = (ParentData) stylePack;
            }

            if (overlayData != null ? !overlayData.matchParentSize : true) {
                Placeable by = ez.measure(l);
                bysArr[i] = by;
                xs.value = Math.max(xs.value, by.width);
                xs2.value = Math.max(xs2.value, by.height);
            } else {
                matchedParent = true;
            }
        }


        if (matchedParent) {
            int i2 = xs.value;
            int i3 = xs2.value;
            // An unbounded (Integer.MAX_VALUE) width or height becomes a 0 to MAX_VALUE range. Any
            // other value is fixed exactly: a box 200 wide gives min and max width 200.
            long a = Constraints2.between(i2 != Integer.MAX_VALUE ? i2 : 0, i2, i3 != Integer.MAX_VALUE ? i3 : 0, i3);
            int size2 = list.size();
            for (int i4 = 0; i4 < size2; i4++) {
                Constraints ez = (Constraints) list.get(i4);
                Object overlayStyle = ez.getParentData();
                ParentData overlayData = null;
                if (overlayStyle instanceof ParentData) {
                    overlayData = (ParentData) overlayStyle;
                }

                if (overlayData != null ? overlayData.matchParentSize : false) {

                    bysArr[i4] = ez.measure(a);

                }
            }
        }
        // xs and xs2 are passed as IntRef holders, not as copied ints.
        return MeasureScope.layout(xs.value, xs2.value, commonConstants, new MultiChildPlacer(bysArr, list, MeasureScope, xs, xs2, this, 0));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoxMeasurePolicy) {
                BoxMeasurePolicy BoxMeasurePolicy = (BoxMeasurePolicy) obj;
                if (ObjectsUtil.areEqual(this.alignment, BoxMeasurePolicy.alignment) && this.propagateMinConstraints == BoxMeasurePolicy.propagateMinConstraints) {
                    return true;
                }

            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal policies hash alike.
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";

    }
}
