/*
 * Functional contract that tests five int arguments and returns a boolean.
 */
package unnamed;

public interface FiveIntPredicate {
    boolean test(int a, int b, int c, int d, int e);
}
