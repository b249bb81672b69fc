/*
 * Supplies a key function; the type function is TypeLambdas.DEFAULT unless an implementer
 * overrides it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyTypeProvider {
    Function1 getKey();

    default Function1 getType() {
        return TypeLambdas.DEFAULT;
    }
}
