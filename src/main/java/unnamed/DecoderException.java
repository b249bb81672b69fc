/*
 * Abstract checked exception whose three constructors pass a message, a cause, or both to
 * Exception.
 */
package unnamed;

public abstract class DecoderException extends Exception {
    public DecoderException(String str) {
        super(str);
    }

    public DecoderException(String str, Throwable th) {
        super(str, th);
    }

    public DecoderException(Throwable th) {
        super(th);
    }
}
