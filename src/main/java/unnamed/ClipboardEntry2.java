/*
 * Abstract base whose toString returns the runtime class's simple name; subclasses supply an
 * integer type.
 */
package unnamed;

public abstract class ClipboardEntry2 {
  @Override
  public final String toString() {
    return this.getClass().getSimpleName();
  }

  public abstract int getType();
}
