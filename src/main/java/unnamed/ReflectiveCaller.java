/*
 * Reflective caller that wraps either a Method or a Field, with stage recording which one: 1 for
 * methods, 0 for fields. For methods, returnsUnit is true when the generic return type is void,
 * and invokeMethod then returns the Unit singleton instead of the reflective result. For fields,
 * call validates the arguments and writes the last one into the field. It uses the first argument
 * as receiver when an instance class is set, and null, meaning static access, otherwise.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;

public abstract class ReflectiveCaller extends BaseCaller {
    public int stage;
    public final boolean returnsUnit;

    public ReflectiveCaller(Method method, boolean s, Type[] parameterTypes) {
        // When s is true the declaring class is recorded as the receiver type; otherwise none is
        // recorded.
        super(method, method.getGenericReturnType(), s ? method.getDeclaringClass() : null, parameterTypes);
        this.stage = 1;
        this.returnsUnit = method.getGenericReturnType().equals(void.class);
    }

    public ReflectiveCaller(Method method, boolean s, int i) {
        // If bit 1 of i is set, s is replaced by whether the method is non-static.
        this(method, (i & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : s, method.getGenericParameterTypes());
    }

    public ReflectiveCaller(Field field, boolean returnsUnit, boolean s) {
        super(field, Void.TYPE, s ? field.getDeclaringClass() : null, new Type[]{field.getGenericType()});
        this.stage = 0;
        this.returnsUnit = returnsUnit;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        validateArgs(args);
        ((Field) this.member).set(this.instanceClass != null ? ArrayUtilsKt.first(args) : null, ArrayUtilsKt.last(args));
        return UnitResult.INSTANCE;
    }

    @Override
    public void validateArgs(Object[] args) {
        switch (this.stage) {
            case 0:
                args.getClass();
                super.validateArgs(args);
                // For a field with returnsUnit set, a null new value is rejected.
                if (this.returnsUnit && ArrayUtilsKt.last(args) == null) {
                    ArgChecks.illegalArgument("null is not allowed as a value for this property.");
                    return;
                }
                return;
            default:
                super.validateArgs(args);
                return;
        }
    }

    public Object invokeMethod(Object o, Object[] args) throws IllegalAccessException, InvocationTargetException {
        args.getClass();
        // Passes a copy of the argument array to Method.invoke.
        Object result = ((Method) this.member).invoke(o, Arrays.copyOf(args, args.length));
        if (this.returnsUnit) {
            return UnitResult.INSTANCE;
        }
        return result;
    }
}
