/*
 * Unchecked exception that carries only a message string.
 */
package unnamed;

public final class ProgramException extends RuntimeException {

    public ProgramException(String s) {
        super(s);
    }
}
