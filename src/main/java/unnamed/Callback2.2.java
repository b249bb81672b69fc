package unnamed;

/**
 * Builds a ProviderSupplier2 from a duration, layout direction and listener.
 */
public interface Callback2 {
    ProviderSupplier2 create(long duration, LayoutDirection layoutDirection, Listener listener);
}
