/*
 * Single-method contract that merges two long values into one long.
 */
package unnamed;

public interface Combiner {

    long combine(final long n, final long n2);
}
