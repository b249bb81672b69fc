/*
 * Checked exception that carries only a message string, passed on to Exception.
 */
package unnamed;

public final class ValidationException extends Exception {
    public ValidationException(String str) {
        super(str);
    }
}
