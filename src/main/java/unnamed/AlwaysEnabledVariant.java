/*
 * Variant whose isEnabled always returns true; construction passes straight through to
 * VariantBase.
 */
package unnamed;

public final class AlwaysEnabledVariant extends VariantBase {

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public AlwaysEnabledVariant(VariantOwner owner, VariantConfig config) {
        super(owner, config);
    }
}
