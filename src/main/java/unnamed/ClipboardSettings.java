/*
 * Singleton settings route at "settings/clipboard"; serializer() reads its KSerializer from one
 * class-wide Lazy, built by InitializerLambda(17) under LazyMode.PUBLICATION, so every call goes
 * through that single holder.
 */
package unnamed;

import kotlin.Lazy;

@RoutePath(
        path = "settings/clipboard"
)
@SerializableClass
public final class ClipboardSettings {
    public static final ClipboardSettings INSTANCE = new ClipboardSettings();
    public static final Lazy serializerLazy;

    static {
        InitializerLambda initializer = new InitializerLambda(17);
        serializerLazy = LazyFactory.lazy(LazyMode.PUBLICATION, initializer);
    }

    public final KSerializer serializer() {
        Lazy lazy = serializerLazy;
        return (KSerializer) lazy.getValue();
    }
}
