/*
 * An Action0 that reads one edge of an insets source, chosen by kind. Kinds 0 to 3 read left, top,
 * right and bottom as ints in an IntBox. Kinds 4 to 6, and any higher kind, read float edges
 * wrapped through Checks.holderOf. The kind must match the source type, or the cast throws.
 */
package unnamed;

public final class PropertyValueSupplier implements Action0 {
    public final int kind;
    public final InsetsSource source;

    public PropertyValueSupplier(InsetsSource insetsSource, int i) {
        this.kind = i;
        this.source = insetsSource;
    }

    @Override // unnamed.Action0
    public final Object invoke() {
        int i = this.kind;
        InsetsSource insetsSource = this.source;
        switch (i) {
            case 0:
                return new IntBox(((IntInsets) insetsSource).left());
            case 1:
                return new IntBox(((IntInsets) insetsSource).top());
            case 2:
                return new IntBox(((IntInsets) insetsSource).right());
            case 3:
                return new IntBox(((IntInsets) insetsSource).bottom());
            case 4:
                return Checks.holderOf(new FloatBox(((FloatInsets) insetsSource).left()));
            case 5:
                return Checks.holderOf(new FloatBox(((FloatInsets) insetsSource).top()));
            case 6:
                return Checks.holderOf(new FloatBox(((FloatInsets) insetsSource).right()));
            default:
                return Checks.holderOf(new FloatBox(((FloatInsets) insetsSource).bottom()));
        }
    }
}
