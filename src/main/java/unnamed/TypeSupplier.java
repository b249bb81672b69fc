/*
 * Returns the Type it was built with on every invoke. Each kind value, 0 through 3 or any other,
 * takes a branch that returns the same Type.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeSupplier implements Action0 {
    public final int kind;
    public final Type type;

    public TypeSupplier(Type type, int i) {
        this.kind = i;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.type;
            case 1:
                return this.type;
            case 2:
                return this.type;
            default:
                return this.type;
        }
    }
}
