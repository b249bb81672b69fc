/*
 * Singleton schema bound to the path devtools/android/locales. Its serializer is created lazily on
 * the first serializer() call, by the ClipboardSettingsFactory built with 8, and every later call
 * returns that cached value.
 */
package unnamed;

import kotlin.Lazy;

@SchemaPath(path = "devtools/android/locales")
@SerializableClass
public final class LocalesSchema {
    public static final LocalesSchema INSTANCE = new LocalesSchema();

    public static final Lazy serializerHolder = LazyFactory.lazy(LazyMode.PUBLICATION, new ClipboardSettingsFactory(8));

    public final ModelSerializer serializer() {
        return (ModelSerializer) serializerHolder.getValue();
    }
}
