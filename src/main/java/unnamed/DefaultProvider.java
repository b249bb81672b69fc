/*
 * Stateless ProviderKind implementation exposed as the single shared INSTANCE.
 */
package unnamed;

public final class DefaultProvider implements ProviderKind {

    public static final DefaultProvider INSTANCE = new DefaultProvider();

}
