/*
 * Describes a Method alongside a bridgeMethod; the constructor rejects a null method but accepts
 * any bridgeMethod, and signature() comes from method alone.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair extends MethodDescriptor {
    public final Method bridgeMethod;
    public final Method method;

    public MethodPair(Method method, Method bridgeMethod) {
        method.getClass();
        this.method = method;
        this.bridgeMethod = bridgeMethod;
    }

    @Override
    public final String signature() {
        Method method = this.method;
        return Reflection.signatureOf(method);
    }
}
