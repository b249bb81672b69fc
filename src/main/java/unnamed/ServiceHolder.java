/*
 * Holds one ServiceInstance, created when the class is first initialized.
 */
package unnamed;

public abstract class ServiceHolder {

    public static final ServiceInstance shared;

    static {
        SharedInitializer initializer = new SharedInitializer(13);
        shared = new ServiceInstance(initializer);
    }
}
