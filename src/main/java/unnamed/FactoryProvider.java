/*
 * Zero-argument factory whose kind, fixed at construction, picks what invoke builds. Most kinds
 * build serializers for strings, maps, lists of primitives and a few app types. Others build one
 * of two fixed tables from integer codes to key names, zero-valued pair objects or, for kind 12,
 * Unit. Kind 4 assembles an enum serializer by hand, filling a descriptor with one element name
 * per KeyVariation constant. Most kinds build a new object on every call, so callers that need one
 * shared instance must keep it themselves. Kinds outside 0 to 28, including negatives, fall to the
 * default ObjectSerializer.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class FactoryProvider implements Action0 {
    public final int kind;

    public FactoryProvider(int i) {
        this.kind = i;
    }

    @Override // unnamed.Action0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                StringSerializerHolder stringSerializerHolder = StringSerializerHolder.INSTANCE;
                return new MapSerializer(stringSerializerHolder, stringSerializerHolder, 1);
            }
            case 1:
                // Kind 1 gives most codes a distinct physical-key name, but codes 66 and 23 both
                // map to Enter, so the table cannot be inverted by name.
                return MapLookup.mapOf(new KeyedPreference(29, "KeyA"), new KeyedPreference(30, "KeyB"), new KeyedPreference(31, "KeyC"), new KeyedPreference(32, "KeyD"), new KeyedPreference(33, "KeyE"), new KeyedPreference(34, "KeyF"), new KeyedPreference(35, "KeyG"), new KeyedPreference(36, "KeyH"), new KeyedPreference(37, "KeyI"), new KeyedPreference(38, "KeyJ"), new KeyedPreference(39, "KeyK"), new KeyedPreference(40, "KeyL"), new KeyedPreference(41, "KeyM"), new KeyedPreference(42, "KeyN"), new KeyedPreference(43, "KeyO"), new KeyedPreference(44, "KeyP"), new KeyedPreference(45, "KeyQ"), new KeyedPreference(46, "KeyR"), new KeyedPreference(47, "KeyS"), new KeyedPreference(48, "KeyT"), new KeyedPreference(49, "KeyU"), new KeyedPreference(50, "KeyV"), new KeyedPreference(51, "KeyW"), new KeyedPreference(52, "KeyX"), new KeyedPreference(53, "KeyY"), new KeyedPreference(54, "KeyZ"), new KeyedPreference(7, "Digit0"), new KeyedPreference(8, "Digit1"), new KeyedPreference(9, "Digit2"), new KeyedPreference(10, "Digit3"), new KeyedPreference(11, "Digit4"), new KeyedPreference(12, "Digit5"), new KeyedPreference(13, "Digit6"), new KeyedPreference(14, "Digit7"), new KeyedPreference(15, "Digit8"), new KeyedPreference(16, "Digit9"), new KeyedPreference(66, "Enter"), new KeyedPreference(62, "Space"), new KeyedPreference(61, "Tab"), new KeyedPreference(67, "Backspace"), new KeyedPreference(111, "Escape"), new KeyedPreference(59, "ShiftLeft"), new KeyedPreference(60, "ShiftRight"), new KeyedPreference(113, "ControlLeft"), new KeyedPreference(114, "ControlRight"), new KeyedPreference(57, "AltLeft"), new KeyedPreference(58, "AltRight"), new KeyedPreference(117, "MetaLeft"), new KeyedPreference(118, "MetaRight"), new KeyedPreference(19, "ArrowUp"), new KeyedPreference(20, "ArrowDown"), new KeyedPreference(21, "ArrowLeft"), new KeyedPreference(22, "ArrowRight"), new KeyedPreference(23, "Enter"));
            case 2:
                // Kind 2 is coarser: left and right modifier codes share one name, so 59 and 60
                // both become Shift, and code 62 maps to a single space character rather than a
                // word.
                return MapLookup.mapOf(new KeyedPreference(66, "Enter"), new KeyedPreference(23, "Enter"), new KeyedPreference(62, " "), new KeyedPreference(61, "Tab"), new KeyedPreference(67, "Backspace"), new KeyedPreference(111, "Escape"), new KeyedPreference(59, "Shift"), new KeyedPreference(60, "Shift"), new KeyedPreference(113, "Control"), new KeyedPreference(114, "Control"), new KeyedPreference(57, "Alt"), new KeyedPreference(58, "Alt"), new KeyedPreference(117, "Meta"), new KeyedPreference(118, "Meta"), new KeyedPreference(19, "ArrowUp"), new KeyedPreference(20, "ArrowDown"), new KeyedPreference(21, "ArrowLeft"), new KeyedPreference(22, "ArrowRight"));
            case 3:
                return new ConstSerializer(2);
            case 4:
                KeyVariation[] values = KeyVariation.values();
                // Element names are assigned by position, so the first constant is named all, and
                // any constant past the fifth falls back to its own name() when getOrNull yields
                // null.
                String[] strArr = {"all", "email", "normal", "password", "uri"};
                // Every slot is null, so the annotation loop below never runs for these constants.
                Annotation[][] annotationArr = {null, null, null, null, null};
                values.getClass();
                // The descriptor is sized by the constant count and carries the same fully
                // qualified serial name that the EnumSerializer below receives.
                PluginDescriptor pluginDescriptor = new PluginDescriptor("dev.garroren.florisboard.ime.text.key.KeyVariation", values.length);
                int length = values.length;
                int i = 0;
                int position = 0;
                while (i < length) {
                    KeyVariation variation = values[i];
                    int nextPosition = position + 1;
                    String str = (String) ArrayUtilsKt.getOrNull(strArr, position);
                    if (str == null) {
                        str = variation.name();
                    }
                    // Elements are added in the constants' declaration order.
                    pluginDescriptor.addElement(str, false);
                    Annotation[] elementAnnotationArr = (Annotation[]) ArrayUtilsKt.getOrNull(annotationArr, position);
                    if (elementAnnotationArr != null) {
                        for (Annotation annotation : elementAnnotationArr) {
                            annotation.getClass();
                            int elementIndex = pluginDescriptor.index;
                            List[] listArr = pluginDescriptor.elementAnnotations;
                            List list = listArr[elementIndex];
                            // An element's annotation list is created only when it first gets an
                            // annotation, starting with capacity 1.
                            if (list == null) {
                                list = new ArrayList(1);
                                listArr[pluginDescriptor.index] = list;
                            }
                            list.add(annotation);
                        }
                    }
                    i++;
                    position = nextPosition;
                }
                EnumSerializer enumSerializer = new EnumSerializer("dev.garroren.florisboard.ime.text.key.KeyVariation", values);
                // The hand-built descriptor replaces the serializer's own, so element names come
                // from strArr.
                enumSerializer.descriptor = pluginDescriptor;
                return enumSerializer;
            case 5:
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 6:
                return new ListSerializer(new ClassReference(Reflection.INSTANCE.classOf(ComponentType.class), new Annotation[0]), 0);
            case 7:
                return new ListSerializer(BooleanSerializer.INSTANCE, 0);
            case 8:
                // Kind 8 nests serializers, mapping string keys to lists of ints, and passes the
                // same trailing 1 as kind 0.
                return new MapSerializer(StringSerializer.INSTANCE, new ListSerializer(IntSerializer.INSTANCE, 0), 1);
            case 9:
                return new ListSerializer(ByteSerializer.INSTANCE, 0);
            case 10:
                return new ListSerializer(PopupMappingComponentSerializer.INSTANCE, 0);
            case 11:
                return new ListSerializer(LongSerializer.INSTANCE, 0);
            case 12:
                SerializerArray[] serializerArrayArr = SettingsHolder.serializers;
                // Reading SettingsHolder.serializers forces that class's static initialization
                // before Unit is returned.
                return Unit.INSTANCE;
            case 13:
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 14:
                return ClipboardText.Companion.serializer();
            case 15:
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 16:
                return new ListSerializer(ULongSerializer.INSTANCE, 0);
            case 17:
                return new ListSerializer(StringSerializer.INSTANCE, 0);
            case 18:
                // Kinds 18 and 19 build the same ValueResolver class reference with an empty
                // annotation array.
                return new ClassReference(Reflection.INSTANCE.classOf(ValueResolver.class), new Annotation[0]);
            case 19:
                return new ClassReference(Reflection.INSTANCE.classOf(ValueResolver.class), new Annotation[0]);
            case 20:
                return new ConstSerializer(3);
            case 21:
                // Kinds 21 to 23 return zero-filled pair objects rather than serializers, which
                // invoke's Object return type allows.
                return new IntPair(0, 0);
            case 22:
                return new LongPair(0, 0);
            case 23:
                return new IntArrayPair(new int[]{0}, new int[]{0});
            case 24:
                return new ListSerializer(ShortSerializer.INSTANCE, 0);
            case 25:
                // CharSerializer appears under kinds 25 and 28 with second argument 2, as
                // DoubleSerializer does under 26, while the other list kinds pass 0.
                return new ListSerializer(CharSerializer.INSTANCE, 2);
            case 26:
                return new ListSerializer(DoubleSerializer.INSTANCE, 2);
            case 27:
                return new ListSerializer(FloatSerializer.INSTANCE, 0);
            case 28:
                return new ListSerializer(CharSerializer.INSTANCE, 2);
            default:
                return new ObjectSerializer();
        }
    }
}
