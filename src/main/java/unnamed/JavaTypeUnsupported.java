/*
 * Zero-argument function reference bound to javaTypeNotSupported on CapturedTypeSupport; invoking
 * it always throws FatalError and never returns a value.
 */
package unnamed;

public final class JavaTypeUnsupported extends FunctionRef implements Action0 {
    public static final JavaTypeUnsupported instance = new JavaTypeUnsupported(0, CapturedTypeSupport.class,
            "javaTypeNotSupported", "javaTypeNotSupported()Ljava/lang/Void;", 1);

    public JavaTypeUnsupported(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        throw new FatalError("javaType for captured types is not supported");
    }
}
