/*
 * Provider that returns the value given at construction on every resolve, whatever registry is
 * passed in.
 */
package unnamed;

public final class ConstantProvider implements jx0 {
    public final int kind;
    public final Object value;

    public ConstantProvider(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object resolve(ServiceLocator registry) {
        int kind = this.kind;
        return this.value;
    }
}
