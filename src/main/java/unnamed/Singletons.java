/*
 * Holds two eagerly built static instances: a Singletons companion and an EquivalenceChecker.
 */
package unnamed;

public final class Singletons {
    public static final Singletons companion = new Singletons();
    public static final EquivalenceChecker instance = new EquivalenceChecker();
}
