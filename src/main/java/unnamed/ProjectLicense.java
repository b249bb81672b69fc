/*
 * A serializable route object for the project-license screen, exposed as a single shared INSTANCE.
 */
package unnamed;

import kotlin.Lazy;

@RoutePath(path = "settings/about/project-license")
@SerializableType
public final class ProjectLicense {
    public static final ProjectLicense INSTANCE = new ProjectLicense();
    /**
     * The serializer is created on the first serializer() call and then cached in the Lazy.
     */
    public static final Lazy serializerLazy = LazyFactory.lazyOf(LazyMode.PUBLICATION, new ClipboardSettingsFactory(28));

    public final Serializer serializer() {
        return (Serializer)serializerLazy.getValue();
    }
}
