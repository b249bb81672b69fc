/*
 * Returns KeyVariation's lazily created serializer, cast to KSerializer on each call.
 */
package unnamed;

public final class KeyVariationSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) KeyVariation.serializerLazy.getValue();
    }
}
