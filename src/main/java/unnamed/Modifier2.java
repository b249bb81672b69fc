/*
 * Chainable modifier contract; then wraps this and another modifier in a ChainedModifier, except
 * that appending EmptyModifier.INSTANCE returns this unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier2 {
    Object foldIn(Object initial, Function2 operation);

    boolean any(Function1 predicate);

    default Modifier2 then(Modifier2 other) {
        return (other == EmptyModifier.INSTANCE) ? this : new ChainedModifier(this, other);
    }
}
