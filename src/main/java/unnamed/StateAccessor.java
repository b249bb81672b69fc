/*
 * Zero-argument action that reads a LazyStateHolder. Kinds 0, 2, 4, 6, 8 and 10 return its lazy
 * value; every other kind calls currentValue().
 */
package unnamed;

public final class StateAccessor implements Action0 {
    public final LazyStateHolder owner;
    public final int kind;

    public StateAccessor(LazyStateHolder owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        LazyStateHolder owner = this.owner;
        // Example: kind 4 returns owner.lazyValue.getValue(), while kind 12, like any negative
        // kind, falls to default and returns owner.currentValue().
        switch (this.kind) {
            case 0:
                // Reading lazyValue creates its value on first use; currentValue() is called again
                // on every invoke.
                return owner.lazyValue.getValue();
            case 1:
                return owner.currentValue();
            case 2:
                return owner.lazyValue.getValue();
            case 3:
                return owner.currentValue();
            case 4:
                return owner.lazyValue.getValue();
            case 5:
                return owner.currentValue();
            case 6:
                return owner.lazyValue.getValue();
            case 7:
                return owner.currentValue();
            case 8:
                return owner.lazyValue.getValue();
            case 9:
                return owner.currentValue();
            case 10:
                return owner.lazyValue.getValue();
            default:
                return owner.currentValue();
        }
    }
}
