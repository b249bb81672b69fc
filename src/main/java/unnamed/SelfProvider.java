/*
 * Provider whose provide() returns the SelfProvider itself. The source field is only stored.
 */
package unnamed;

public final class SelfProvider implements ProviderBase {
    public final ProvidedSource source;

    public SelfProvider(ProvidedSource source) {
        this.source = source;
    }

    @Override
    public final Object provide() {
        return this;
    }
}
