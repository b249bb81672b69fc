/*
 * Action0 that calls refresh on its Refresher and returns Unit.a; both switch branches do the same
 * thing, so kind has no effect on the outcome.
 */
package unnamed;

public final class UnitInvoker implements Action0 {
    public final Refresher target;
    public final int kind;

    public UnitInvoker(Refresher target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.a;
        Refresher target = this.target;
        switch (kind) {
            case 0:
                target.refresh();
                return unit;
            default:
                target.refresh();
                return unit;
        }
    }
}
