/*
 * Exposes one SharedInstance, created when the class is initialized.
 */
package unnamed;

public abstract class SharedHolder {
    public static final SharedInstance instance = new SharedInstance();
}
