/*
 * Single-method check that answers with a boolean whether an input passes.
 */
package unnamed;

public interface ValueFilter {
    boolean apply(Object input);
}
