/*
 * Tries to load java.lang.ClassValue once, when this class initializes, turns any throwable into a
 * failure result, and then reduces that outcome to a Boolean local.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final int CLASS_VALUE_FLAG;

    static {
        CLASS_VALUE_FLAG = 0;

        // Probes for java.lang.ClassValue; the flag stays 0 either way.
        Object result;
        try {
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable e) {
            result = new FailureResult(e);
        }

        // A successful lookup is replaced by TRUE, so only the failure case needs the FALSE
        // substitution that follows.
        if (!(result instanceof FailureResult)) {
            result = Boolean.TRUE;
        }

        Boolean unavailable = Boolean.FALSE;
        Boolean available = (Boolean) (result instanceof FailureResult ? unavailable : result);
    }
}
