/*
 * Produces one of several fixed values, chosen by the classId given at construction, and most
 * cases build a fresh object on each call. Cases 0 to 8 create serializers that pair a fully
 * qualified name with a single object instance or with an enum's values. Later cases return a new
 * store or holder, a list of service instances, a class-based serializer or a fallback mode, or
 * force a class to initialize and return null. Id 23, ids 25 and above, and any negative id throw
 * an IllegalStateException with a not-called message.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

public final class SwitchSupplier implements NoArgFunction {
    public final int classId;

    public SwitchSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Object entries pass an empty annotation array; the two enum entries pass
                // values() instead.
                return new NamedSerializer("dev.garroren.florisboard.app.Routes.Settings.SelectLocale", SelectLocaleRoute.INSTANCE, new Annotation[0]);
            case 1:
                return new NamedSerializer("dev.garroren.florisboard.app.Routes.Settings.Smartbar", SmartbarRoute.INSTANCE, new Annotation[0]);
            case 2:
                return new NamedSerializer("dev.garroren.florisboard.app.Routes.Settings.SubtypeAdd", SubtypeAddRoute.INSTANCE, new Annotation[0]);
            case 3:
                return new NamedSerializer("dev.garroren.florisboard.app.Routes.Settings.Theme", ThemeRoute.INSTANCE, new Annotation[0]);
            case 4:
                // values() returns a new array on each call, so each serializer gets its own copy
                // of the constants.
                return new NamedSerializer("dev.garroren.florisboard.app.settings.theme.ThemeManagerScreenAction", ThemeManagerScreenAction.values());
            case 5:
                return new NamedSerializer("dev.garroren.florisboard.app.Routes.Settings.ThirdPartyLicenses", ThirdPartyLicensesRoute.INSTANCE, new Annotation[0]);
            case 6:
                return new NamedSerializer("dev.garroren.florisboard.app.Routes.Settings.Typing", TypingRoute.INSTANCE, new Annotation[0]);
            case 7:
                return new NamedSerializer("dev.garroren.florisboard.app.settings.dictionary.UserDictionaryType", ExportMode.values());
            case 8:
                return new NamedSerializer("dev.garroren.florisboard.app.Routes.Setup.Screen", SetupScreenRoute.INSTANCE, new Annotation[0]);
            case 9:
                // Each call makes a new insertion-ordered map, so no two results share a store.
                return new MapStore(new LinkedHashMap());
            case 10: {
                // reading the field initializes its holder class
                DefaultValue value = ValueDefaults.DEFAULT;
                return null;
            }
            case 11:
                // This holder starts at 0; case 12 starts its holder at 1.
                return new IntHolder(0);
            case 12:
                return new LongHolder(1L);
            case 13: {
                // reading the field initializes its holder class
                DefaultToken token = ConfigDefaults.DEFAULT;
                return null;
            }
            case 14: {
                Iterator iterator;
                try {
                    // An empty array gives an empty iterator, so this case yields an empty list.
                    iterator = Arrays.asList(new PluginService[0]).iterator();
                } catch (Throwable e) {
                    // Any failure building the iterator is rethrown as ServiceConfigurationError,
                    // the error type the Java service loader uses.
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return CoroutineUtils.fromList(SequenceUtils.toList(SequenceUtils.asSequence(iterator)));
            }
            case 15: {
                Iterator iterator;
                try {
                    // One new ProviderService is created per call, so each list holds a fresh
                    // instance.
                    iterator = Arrays.asList(new ProviderService[]{new ProviderService()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return CoroutineUtils.fromList(SequenceUtils.toList(SequenceUtils.asSequence(iterator)));
            }
            case 16:
                return new ConfigSpec(null, null, null, 31);
            case 17:
                // Cases 17 to 22 each build an identical ValueResolver serializer, a new one per
                // call.
                return new ClassSerializer(RenderUtils.factory.classOf(ValueResolver.class), new Annotation[0]);
            case 18:
                return new ClassSerializer(RenderUtils.factory.classOf(ValueResolver.class), new Annotation[0]);
            case 19:
                return new ClassSerializer(RenderUtils.factory.classOf(ValueResolver.class), new Annotation[0]);
            case 20:
                return new ClassSerializer(RenderUtils.factory.classOf(ValueResolver.class), new Annotation[0]);
            case 21:
                return new ClassSerializer(RenderUtils.factory.classOf(ValueResolver.class), new Annotation[0]);
            case 22:
                return new ClassSerializer(RenderUtils.factory.classOf(ValueResolver.class), new Annotation[0]);
            case 23:
                throw new IllegalStateException("ProvideSnyggTheme not called.");
            case 24:
                // 24 is the only id from 23 up that returns instead of throwing.
                return FallbackMode.NONE;
            case 25:
                throw new IllegalStateException("ProvideSnyggTheme not called.");
            case 26:
                throw new IllegalStateException("ProvideSnyggTheme not called.");
            case 27:
                throw new IllegalStateException("ProvideSnyggTheme not called.");
            case 28:
                throw new IllegalStateException("ProvideSnyggTheme not called.");
            default:
                // Any id not listed, negatives included, ends here and throws.
                throw new IllegalStateException("ProvideSnyggTheme not called.");
        }
    }
}
