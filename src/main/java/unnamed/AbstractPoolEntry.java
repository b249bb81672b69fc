/*
 * Declares an abstract subclass of BaseEntry that adds no fields or methods of its own.
 */
package unnamed;

public abstract class AbstractPoolEntry extends BaseEntry {
}
