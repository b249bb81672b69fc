/*
 * Passes the restore context and entity array unchanged to the hw5 constructor.
 */
package unnamed;

public final class ServiceBundle extends hw5 {
    public ServiceBundle(wn8 restoreContext, xn8[] entities) {
        super(restoreContext, entities);
    }
}
