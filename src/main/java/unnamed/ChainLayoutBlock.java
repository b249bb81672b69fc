/*
 * Places two constraint references and an anchor inside a ConstraintScope, either side by side
 * (mode 0) or stacked (any other mode), with the anchor straddling the boundary between them.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ChainLayoutBlock implements Function1 {

    public final int mode;
    public final ArrayList refs;
    public final ConstraintRef anchor;

    public ChainLayoutBlock(ArrayList refs, ConstraintRef anchor, int mode) {
        this.mode = mode;
        this.refs = refs;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object o) {
        // The refs list must hold at least two entries, or get(1) throws
        // IndexOutOfBoundsException.
        ConstraintScope scope = (ConstraintScope) o;
        switch (this.mode) {
            case 0:
                ConstraintScope.placeWithDefaults(scope, (ConstraintRef) this.refs.get(0), 0, 0);
                // In mode 0 the second ref starts at the first ref's width. If that width is 100
                // and the anchor width is 20, the anchor's x is 100 - 10 = 90, which centres the
                // anchor on that edge.
                scope.place((ConstraintRef) this.refs.get(1), ((ConstraintRef) this.refs.get(0)).width, 0, 0.0f);
                scope.place(this.anchor, ((ConstraintRef) this.refs.get(0)).width - (this.anchor.width / 2), 0, 0.0f);
                return UnitValue.INSTANCE;
            default:
                ConstraintScope.placeWithDefaults(scope, (ConstraintRef) this.refs.get(0), 0, 0);
                // The same steps as mode 0, but using heights along the y axis.
                scope.place((ConstraintRef) this.refs.get(1), 0, ((ConstraintRef) this.refs.get(0)).height, 0.0f);
                scope.place(this.anchor, 0, ((ConstraintRef) this.refs.get(0)).height - (this.anchor.height / 2), 0.0f);
                return UnitValue.INSTANCE;
        }
    }
}
