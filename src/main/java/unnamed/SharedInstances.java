/*
 * Exposes one shared instance of itself and one shared Factory.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedInstances INSTANCE = new SharedInstances();
    public static final Factory FACTORY = new Factory(19);
}
