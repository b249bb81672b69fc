/*
 * Holds one LazyValue built from ProviderSupplier2(29) when the class loads.
 */
package unnamed;

public abstract class ExtensionMetaSerializers {
    public static final LazyValue serializer;

    static {
        ProviderSupplier2 supplier = new ProviderSupplier2(29);
        serializer = new LazyValue(supplier);
    }
}
