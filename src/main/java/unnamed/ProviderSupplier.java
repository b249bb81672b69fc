/*
 * A single Action0 whose kind picks a fixed result. Several kinds give null or a stock default,
 * kinds 3 and 7 throw an IllegalStateException, and the rest build new serializer, registry or
 * state objects. Any kind outside 0 to 28 falls to the default branch, which builds the same list
 * serializer as kind 28.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ProviderSupplier implements Action0 {
    public final int kind;

    public ProviderSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 1, 4, 5, 6, 8, 9, 19, 21, 22 and 23 read a static field of a holder class
            // before returning. The read makes the JVM initialize that class first, and the
            // returned value does not depend on it.
            case 0: {
                ValueLoader local = NullableLocalHolder.LOCAL;
                return null;
            }
            case 1: {
                StaticLocal local = ProviderLocalHolder.LOCAL;
                return FallbackProvider.INSTANCE;
            }
            case 2:
                return FallbackRegistry.INSTANCE;
            case 3:
                // Kinds 3 and 7 have no default value and always throw, with a message naming the
                // missing local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 4: {
                ValueLoader local = OwnerLocalHolder.LOCAL;
                return null;
            }
            case 5: {
                ValueLoader local = StateLocalHolder.LOCAL;
                return null;
            }
            case 6: {
                StaticLocal local = ParserLocalHolder.LOCAL;
                return ParseIntKt.DEFAULT_RESULT;
            }
            case 7:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 8: {
                ValueLoader local = HostLocalHolder.LOCAL;
                return null;
            }
            case 9: {
                StaticLocal local = FlagLocalHolder.LOCAL;
                return Boolean.FALSE;
            }
            case 10:
                return EmptyValues.INSTANCE;
            case 11:
                // Kinds 11 to 13 each wrap one enum's values() in a NamedEnumSerializer under a
                // fully qualified name.
                return new NamedEnumSerializer("com.materialkolor.PaletteStyle", PaletteStyle.values());
            case 12:
                return new NamedEnumSerializer("com.materialkolor.Contrast", Contrast.values());
            case 13:
                return new NamedEnumSerializer("com.materialkolor.dynamiccolor.ColorSpec.SpecVersion", SpecVersion.values());
            case 14:
                return PayloadEntry.Companion.serializer();
            case 15: {
                EnvelopeCompanion companion = Envelope.Companion;
                KClass type = RenderUtils.factory.classRef(ValueResolver.class);
                Annotation[] annotations = new Annotation[0];
                // Wraps a TypedSerializer for ValueResolver, with no annotations, in the Envelope
                // serializer.
                return companion.serializer(new TypedSerializer(type, annotations));
            }
            case 16:
                return new ConfigDefaults();
            case 17: {
                // Registers a DefaultInitializer(26) for RegisteredModel and returns the
                // registry's snapshot of initializers.
                WebMessageListenerAdapter registry = new WebMessageListenerAdapter(16);
                DefaultInitializer initializer = new DefaultInitializer(26);
                registry.registerInitializer(RenderUtils.factory.classRef(RegisteredModel.class), initializer);
                return registry.snapshotInitializers();
            }
            case 18:
                return new StateHolder();
            case 19: {
                DispatchSource source = DispatchHolder.SOURCE;
                return DispatchDefaults.DEFAULT;
            }
            case 20: {
                ElementSerializer serializer = ElementSerializer.INSTANCE;
                // Kinds 20 and 24 build identical list serializers over ElementSerializer.
                return new ListOfSerializer(serializer, 0);
            }
            case 21: {
                PropertyRef[] properties = BooleanSettings.PROPERTIES;
                return Boolean.FALSE;
            }
            case 22: {
                PropertyRef[] properties = BooleanSettings.PROPERTIES;
                return Boolean.TRUE;
            }
            case 23: {
                OptionalEntry entry = OptionalDefaults.DEFAULT;
                return null;
            }
            case 24: {
                ElementSerializer serializer = ElementSerializer.INSTANCE;
                return new ListOfSerializer(serializer, 0);
            }
            case 25: {
                ClassRefFactory factory = RenderUtils.factory;
                KClass baseType = factory.classRef(TextAction.class);
                KClass[] subtypes = new KClass[]{factory.classRef(SimpleTextAction.class), factory.classRef(InsertTextAction.class)};
                KSerializer[] serializers = new KSerializer[]{SimpleTextActionSerializer.INSTANCE, InsertTextActionSerializer.INSTANCE};
                Annotation[] annotations = new Annotation[0];
                // Serializer over TextAction whose subtype array and serializer array are aligned
                // by index: SimpleTextAction first, InsertTextAction second.
                return new SubtypeSerializer(baseType, subtypes, serializers, annotations);
            }
            case 26: {
                KClass type = RenderUtils.factory.classRef(Response2.class);
                Annotation[] annotations = new Annotation[0];
                return new TypedSerializer(type, annotations);
            }
            case 27:
                return TextAction.Companion.serializer();
            // Kinds 27, 28 and default all start from TextAction.Companion.serializer(); kind 28
            // and default wrap it in a ListOfSerializer.
            case 28: {
                KSerializer serializer = TextAction.Companion.serializer();
                return new ListOfSerializer(serializer, 0);
            }
            default: {
                KSerializer serializer = TextAction.Companion.serializer();
                return new ListOfSerializer(serializer, 0);
            }
        }
    }
}
