/*
 * A singleton route target for the third-party licenses settings path, whose serializer is built
 * once by a SerializerProvider on first request and shared by all callers.
 */
package unnamed;

import kotlin.Lazy;

@RoutePath(
    path = "settings/about/third-party-licenses"
)
@SerializableMarker
public final class ThirdPartyLicenses {
    public static final ThirdPartyLicenses INSTANCE = new ThirdPartyLicenses();
    public static final Lazy serializerLazy;

    static {
        SerializerProvider provider = new SerializerProvider(5);
        serializerLazy = LazyFactory.create(LazyMode.PUBLICATION, provider);
    }

    public final Serializer serializer() {
        return (Serializer)serializerLazy.getValue();
    }
}
