/*
 * A singleton function reference that takes a ValueParameter and returns whether it declares a
 * default value; getClass rejects a null argument before the call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeclaresDefaultValueReference extends ReferenceBase implements Function1 {
    public static final DeclaresDefaultValueReference INSTANCE = new DeclaresDefaultValueReference(1, ValueParameter.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

    public DeclaresDefaultValueReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        ValueParameter parameter = (ValueParameter) p0;
        parameter.getClass();
        return parameter.declaresDefaultValue();
    }
}
