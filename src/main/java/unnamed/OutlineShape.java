/*
 * A factory that builds a ProviderSupplier2 from a duration, a layout direction and a listener.
 */
package unnamed;

public interface OutlineShape {
    ProviderSupplier2 create(long duration, LayoutDirection layoutDirection, Listener listener);
}
