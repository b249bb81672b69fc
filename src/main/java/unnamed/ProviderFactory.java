/*
 * Each create call returns a new ProviderImpl around the stored provider and ignores the time,
 * direction and listener arguments.
 */
package unnamed;

public final class ProviderFactory implements OutlineShape {
    public final PathWrapper provider;

    public ProviderFactory(PathWrapper provider) {
        this.provider = provider;
    }

    @Override
    public ProvidedHandle create(long frameTimeMillis, LayoutDirection constraints, Listener onType) {
        return new ProviderImpl(provider);
    }
}
