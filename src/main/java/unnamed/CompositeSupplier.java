/*
 * Joins a readable property and a no-argument action into one type.
 */
package unnamed;

public interface CompositeSupplier extends ReadableProperty, Action0 {
}
