/*
 * Subclass of SpecInput with no added state or behavior; its one constructor passes all twelve
 * arguments, unchanged and in order, to the SpecInput constructor.
 */
package unnamed;

public final class ExtendedConfig extends SpecInput {

    public ExtendedConfig(SchemeConfig schemeConfig, StyleSet styleSet, boolean z, double d, Variant variant, SpecVersion specVersion, SpecResult specResult, SpecResult specResult2, SpecResult specResult3, SpecResult specResult4, SpecResult specResult5, SpecResult specResult6) {
        super(schemeConfig, styleSet, z, d, variant, specVersion, specResult, specResult2, specResult3, specResult4, specResult5, specResult6);
    }
}
