/*
 * A ParseError subtype that carries only a message string.
 */
package unnamed;

public final class SpecException extends ParseError {

  public SpecException(String s) {

    super(s);
  }
}
