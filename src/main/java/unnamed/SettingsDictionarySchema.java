package unnamed;

import kotlin.Lazy;

@SchemaPath(path = "settings/dictionary")
@SerializableClass
public final class SettingsDictionarySchema {
    /**
     * Schema marker for settings/dictionary, with a lazily created, shared serializer.
     */
    public static final SettingsDictionarySchema INSTANCE = new SettingsDictionarySchema();

    /**
     * PUBLICATION mode lets several threads compute the value, but they all see the first one
     * stored.
     */
    public static final Lazy serializerHolder = LazyFactory.lazy(LazyMode.PUBLICATION, new ClipboardSettingsFactory(18));

    public final ModelSerializer serializer() {
        return (ModelSerializer) serializerHolder.getValue();
    }
}
