/*
 * Converts one of a ValuePair's two values with ValueCodecs.DEFAULT on each invoke. Index 0
 * converts first, and any other index converts second.
 */
package unnamed;

public final class DualValueSupplier implements Action0 {
    public final int index;
    public final ValuePair owner;

    public DualValueSupplier(ValuePair owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ValueCodecs.DEFAULT.convert(this.owner.first);
            default:
                return ValueCodecs.DEFAULT.convert(this.owner.second);
        }
    }
}
