/*
 * Calls an instance Method through reflection. The superclass is given the method's declaring
 * class as the single leading parameter type. call takes args[0] as the receiver and passes the
 * remaining elements as the method's own arguments.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Supports invocation of an instance {@link Method}.
 */
public final class InstanceMethodInvoker extends MethodInvoker {

    public InstanceMethodInvoker(Method method) {
        super(method, ArrayIterablesKt.listOf(method.getDeclaringClass()));
    }

    /**
     * @param args the receiver, followed by actual arguments.
     */
    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Throws NullPointerException on a null array before checkArguments runs.
        args.getClass();
        checkArguments(args);
        Object instance = args[0];
        // With only a receiver, an empty array is passed. Otherwise the arguments are elements 1
        // to the end.
        args = ((args.length <= 1) ? new Object[] { } : ArrayUtilsKt.copyOfRange(args, 1, args.length));
        return this.method.invoke(instance, Arrays.copyOf(args, args.length));
    }
}
