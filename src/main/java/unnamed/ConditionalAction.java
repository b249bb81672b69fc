/*
 * Zero-argument action that runs a wrapped action only when its flag is set, then returns Unit.
 */
package unnamed;

public final class ConditionalAction implements Action0 {
    public final int kind;
    public final boolean flag;
    public final Action0 action;

    public ConditionalAction(boolean z, Action0 action0, int i) {
        this.kind = i;
        this.flag = z;
        this.action = action0;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Action0 action0 = this.action;
        boolean z = this.flag;
        // Every kind takes the same path: the wrapped action runs only when flag is true, and Unit
        // is returned whether or not it ran.
        switch (i) {
            case 0:
                if (z) {
                    action0.invoke();
                }
                return unit;
            default:
                if (z) {
                    action0.invoke();
                }
                return unit;
        }
    }
}
