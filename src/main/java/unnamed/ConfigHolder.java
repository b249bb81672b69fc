/*
 * Holds one static ValueLoader, created once when the class is initialized.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final ValueLoader defaults;

    static {
        ProviderSupplier supplier = new ProviderSupplier(18);
        defaults = new ValueLoader(supplier);
    }
}
