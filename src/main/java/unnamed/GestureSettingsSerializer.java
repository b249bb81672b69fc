/*
 * Singleton route object for the gestures settings path; its serializer is built lazily on the
 * first request.
 */
package unnamed;

import kotlin.Lazy;

@Serializable
@RoutePath(path = "settings/gestures")
public final class GestureSettingsSerializer {
    public static final GestureSettingsSerializer INSTANCE;
    public static final Lazy serializerDelegate;


    public final KSerializer serializer() {
        return (KSerializer) GestureSettingsSerializer.serializerDelegate.getValue();
    }

    static {
        GestureSettingsSerializer x;
        x = new GestureSettingsSerializer();
        INSTANCE = x;
        // In PUBLICATION mode, concurrent first calls may each run the factory, but every caller
        // then sees the one value published first.
        serializerDelegate = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(19));
    }

}
