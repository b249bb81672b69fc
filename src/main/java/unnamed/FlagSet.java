/*
 * Marker interface adding nothing beyond the Function type it extends.
 */
package unnamed;

public interface FlagSet extends Function {
}
