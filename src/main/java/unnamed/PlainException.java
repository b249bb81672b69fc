/*
 * A checked exception that carries only a message and has no cause.
 */
package unnamed;

public class PlainException extends Exception {

	public PlainException(String message) {
		super(message);
	}
}
