/*
 * A single int kind selects behaviour across many unrelated interfaces, most of which return fixed
 * or empty answers. Two static methods convert preferences between a MutablePrefs map and a
 * PreferenceMapProto. readPreferences parses a stream and types each value, and writePreferences
 * reverses this, choosing the proto field from each value's runtime type. fromString and asString
 * form a string codec keyed by kind: 6 for int, 8 for long, and enum handling for the rest. The
 * layout methods supply a fixed density, left-to-right direction and position arithmetic delegated
 * to ArrangeUtils.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public class b32 implements DensityHolder, TypeFactory, ClassPartsProvider, ValueConverter, TimedFilterSet, WindowSizeCalculator, LayoutPolicy, NestedScrollHandler, IdentifiedBatch, RequestFactory, ExecutorSupplier, UnspecifiedSource, StateRecorder, ErrorPolicy {

    /**
     * Shared instances for kinds 1, 3 to 9 and 11 to 14; the kind decides which branch fromString,
     * asString and toString take.
     */
    public static final b32 KIND_1 = new b32(1);
    public static final IntSpec SPEC = new IntSpec(16);
    public static final b32 KIND_3 = new b32(3);
    public static final b32 KIND_4 = new b32(4);
    public static final DirectionMode LAYOUT_DIRECTION = DirectionMode.Ltr;
    /**
     * Both scale factors are 1.0; returned unchanged by getDensity.
     */
    public static final FixedDensityScale DENSITY = new FixedDensityScale(1.0F, 1.0F);
    public static final b32 KIND_5 = new b32(5);
    public static final b32 KIND_6 = new b32(6);
    public static final b32 KIND_7 = new b32(7);
    public static final b32 KIND_8 = new b32(8);
    public static final b32 KIND_9 = new b32(9);
    public static final b32 KIND_11 = new b32(11);
    public static final b32 KIND_12 = new b32(12);
    public static final b32 KIND_13 = new b32(13);
    public static final b32 KIND_14 = new b32(14);
    /**
     * Set per instance; the no-argument constructor uses 17.
     */
    public final int kind;

    public b32(int kind) {
        this.kind = kind;
    }

    public b32() {
        this.kind = 17;
        new LinkedHashSet<>(20);
    }

    /**
     * Parses a PreferenceMapProto from input and rebuilds it as a MutablePrefs keyed by
     * PrefKey(name), each value keeping the type stored in the proto. A parse failure becomes
     * CorruptDataException with the parser's exception as cause, and so do entries with a null or
     * unset value. Any throwable escaping the body is rethrown unchanged through sneakyThrow.
     */
    public static MutablePrefs readPreferences(FileInputStream input) {
        try {
            PreferenceMapProto messageInstance;
            // Throws NullPointerException on a null stream before any reading.
            input.getClass();
            try {
                if (false) {
                    throw (InvalidProtoException) null;
                }
                messageInstance = PreferenceMapProto.parseFrom(input);
            } catch (InvalidProtoException cause) {
                throw new CorruptDataException("Unable to parse preferences proto.", cause);
            }

            final PreferencePair[] arrays = new PreferencePair[0];
            // Working map filled entry by entry; ensureMutable is called before the first set.
            var mutablePreferences = new MutablePrefs(false);
            PreferencePair[] arraysCopy = Arrays.copyOf(arrays, arrays.length);
            mutablePreferences.ensureMutable();

            for (PreferencePair pair : arraysCopy) {
                throw null;
            }

            Map map = messageInstance.preferences();
            map.getClass();
            for (Object item : map.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                PrefValue value = (PrefValue) entry.getValue();

                key.getClass();
                value.getClass();
                // A valueCase of 0 skips the lookup and maps straight to -1, which gives "Value
                // case is null."; any other case number goes through EnumOrdinals.indexOf and the
                // ValueCaseMappings table to a branch number.
                int valueCase = value.valueCase();
                switch (valueCase == 0 ? -1 : ValueCaseMappings.ordinals[EnumOrdinals.indexOf(valueCase)]) {
                    case -1:
                        throw new CorruptDataException("Value case is null.", null);
                    case 1:
                        boolean booleanValue = value.getBoolean();
                        mutablePreferences.set(new PrefKey(key), Boolean.valueOf(booleanValue));
                        break;
                    case 2:
                        float floatValue = value.getFloat();
                        mutablePreferences.set(new PrefKey(key), Float.valueOf(floatValue));
                        break;
                    case 3:
                        double doubleValue = value.getDouble();
                        mutablePreferences.set(new PrefKey(key), Double.valueOf(doubleValue));
                        break;
                    case 4:
                        int intValue = value.getInteger();
                        mutablePreferences.set(new PrefKey(key), Integer.valueOf(intValue));
                        break;
                    case 5:
                        long longValue = value.getLong();
                        mutablePreferences.set(new PrefKey(key), Long.valueOf(longValue));
                        break;
                    case 6:
                        String stringValue = value.getString();
                        stringValue.getClass();
                        mutablePreferences.set(new PrefKey(key), stringValue);
                        break;
                    case 7:
                        // The proto string list is converted with CollectionUtils.toSet before it
                        // is stored.
                        ProtoStringList strings = value.getStringSet().getStrings();
                        strings.getClass();
                        mutablePreferences.set(new PrefKey(key), CollectionUtils.toSet(strings));
                        break;
                    case 8:
                        ByteStringValue byteString = value.getBytes();

                        byte[] bytes;
                        // An empty byte string shares ProtoInternal.EMPTY_BYTES instead of
                        // allocating; otherwise size bytes are copied into a new array, so 3 bytes
                        // give a fresh 3-element array.
                        int size = byteString.size();
                        if (size == 0) {
                            bytes = ProtoInternal.EMPTY_BYTES;
                        } else {
                            byte[] bArr = new byte[size];
                            byteString.copyTo(size, bArr);
                            bytes = bArr;
                        }

                        bytes.getClass();
                        mutablePreferences.set(new PrefKey(key), bytes);
                        break;
                    case 9:
                        throw new CorruptDataException("Value not set.", null);
                    // An unknown branch number goes to Logger2.unreachable, and the method then
                    // returns null.
                    default:
                        Logger2.unreachable();
                        return null;
                }
            }
            // Copies the finished map into a LinkedHashMap, keeping iteration order, and wraps it
            // in a new MutablePrefs built with flag true, so the result shares no map with the
            // working instance.
            Map result = mutablePreferences.asMap();
            LinkedHashMap copy = new LinkedHashMap(result);
            return new MutablePrefs(copy, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Serializes prefs, which must be a MutablePrefs, into one PreferenceMapProto written to sink.
     * Each value is matched by runtime type in the order Boolean, Float, Double, Integer, Long,
     * String, Set, byte[], and stored in the matching PrefValue field under the key's name. A
     * value of any other type raises CoroutineStateError with its class name, and the method
     * returns before anything is written.
     */
    public static void writePreferences(Object prefs, OutputSink sink) throws IOException {
        Map prefsMap = ((MutablePrefs) prefs).asMap();
        ProtoBuilder proto = PreferenceMapProto.newBuilder();
        Set<Map.Entry> entries = prefsMap.entrySet();
        for (Map.Entry entry : entries) {
            Object obj = entry.getKey();
            Object obj2 = entry.getValue();

            PrefKey prefKey = (PrefKey) obj;
            String str = prefKey.name;
            PrefValue built;
            // copyOnWrite runs before every direct setter on builder.instance; the map put further
            // down keeps the same order.
            if (obj2 instanceof Boolean) {
                ProtoBuilder builder = PrefValue.newBuilder();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                builder.copyOnWrite();
                PrefValue.setBoolean((PrefValue) builder.instance, booleanValue);
                built = (PrefValue) builder.build();
            } else if (obj2 instanceof Float) {
                ProtoBuilder builder = PrefValue.newBuilder();
                float floatValue = ((Number) obj2).floatValue();
                builder.copyOnWrite();
                PrefValue.setFloat((PrefValue) builder.instance, floatValue);
                built = (PrefValue) builder.build();
            } else if (obj2 instanceof Double) {
                ProtoBuilder builder = PrefValue.newBuilder();
                double doubleValue = ((Number) obj2).doubleValue();
                builder.copyOnWrite();
                PrefValue.setDouble((PrefValue) builder.instance, doubleValue);
                built = (PrefValue) builder.build();
            } else if (obj2 instanceof Integer) {
                ProtoBuilder builder = PrefValue.newBuilder();
                int intValue = ((Number) obj2).intValue();
                builder.copyOnWrite();
                PrefValue.setInteger((PrefValue) builder.instance, intValue);
                built = (PrefValue) builder.build();
            } else if (obj2 instanceof Long) {
                ProtoBuilder builder = PrefValue.newBuilder();
                long longValue = ((Number) obj2).longValue();
                builder.copyOnWrite();
                PrefValue.setLong((PrefValue) builder.instance, longValue);
                built = (PrefValue) builder.build();
            } else if (obj2 instanceof String) {
                ProtoBuilder builder = PrefValue.newBuilder();
                String str2 = (String) obj2;
                builder.copyOnWrite();
                PrefValue.setString((PrefValue) builder.instance, str2);
                built = (PrefValue) builder.build();
            } else if (obj2 instanceof Set) {
                // A Set value is copied into a StringSetProto through addAllStrings and then
                // nested in the PrefValue.
                ProtoBuilder builder = PrefValue.newBuilder();
                ProtoBuilder setBuilder = StringSetProto.newBuilder();
                Set set = (Set) obj2;
                setBuilder.copyOnWrite();
                StringSetProto.addAllStrings((StringSetProto) setBuilder.instance, (Iterable) set);
                builder.copyOnWrite();
                PrefValue.setStringSet((PrefValue) builder.instance, (StringSetProto) setBuilder.build());
                built = (PrefValue) builder.build();
            } else if (obj2 instanceof byte[]) {
                ProtoBuilder builder = PrefValue.newBuilder();
                byte[] bytes = (byte[]) obj2;
                // Copies the whole array, from offset 0 to its length, into a ByteStringValue.
                ByteStringValue byteString = ByteStringValue.copyFrom(bytes, 0, bytes.length);
                builder.copyOnWrite();
                PrefValue.setBytes((PrefValue) builder.instance, byteString);
                built = (PrefValue) builder.build();
            } else {
                CoroutineStateError.raise("PreferencesSerializer does not support type: ".concat(String.valueOf(obj2.getClass().getName())));
                return;
            }
            proto.getClass();
            str.getClass();
            proto.copyOnWrite();
            // Entries go in by key name, so two PrefKeys with the same name leave only the last
            // value put.
            PreferenceMapProto.mutablePreferences((PreferenceMapProto) proto.instance).put(str, built);
        }
        PreferenceMapProto preferenceMap = (PreferenceMapProto) proto.build();
        ProtoMessage message = preferenceMap;
        // The output buffer is sized to the serialized message but capped at 4096: a 100-byte
        // message gets a 100-byte buffer, and a 10000-byte message gets a 4096-byte buffer.
        int size = message.serializedSize(null);
        Logger logger = ProtoOutput.logger;
        if (size > 4096) {
            size = 4096;
        }
        ProtoOutput output = new ProtoOutput(sink, size);
        message.writeTo(output);
        // Bytes still held in the output are flushed to sink only when position is above 0.
        if (output.position > 0) {
            output.flush();
        }
    }

    @Override
    public RequestResult create(RequestKind requestKind, RequestExtras extras) {
        return new RequestEntry(requestKind, extras);
    }

    @Override
    public float spacing() {
        return 0.0F;
    }

    @Override
    public Collection supertypesOf(ClassInfo info) {
        return NoItems.VALUE;
    }

    @Override
    public long unspecifiedValue() {
        return 9205357640488583168L;
    }

    @Override
    public void arrangeHorizontally(DensityScale density, int totalSize, int[] sizes, DirectionMode direction, int[] outPositions) {
        if (direction == DirectionMode.Ltr) {
            ArrangeUtils.distribute(totalSize, sizes, outPositions, false);
            return;
        }
        ArrangeUtils.distribute(totalSize, sizes, outPositions, true);
    }

    @Override
    public void onEvent(int value) {}

    @Override
    public Collection constructorsOf(ClassInfo info) {
        return NoItems.VALUE;
    }

    @Override
    public Object get() {
        return new ExecutorHolder(Executors.newSingleThreadExecutor());
    }

    @Override
    public DensityScale getDensity() {
        return DENSITY;
    }

    /**
     * Returns 1 regardless of kind.
     */
    @Override
    public int getId() {
        return 1;
    }

    @Override
    public DirectionMode getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }

    @Override
    public TypeRef getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void arrangeVertically(DensityScale density, int totalSize, int[] sizes, int[] outPositions) {
        ArrangeUtils.distribute(totalSize, sizes, outPositions, false);
    }

    @Override
    public long rangeAt(LayoutResult layout, int offset) {
        String text = layout.layoutInput.source.content.text;
        return RangePacking.pack(WordBoundaries.wordStart(text, offset), WordBoundaries.wordEnd(text, offset));
    }

    @Override
    public RequestResult createDefault() {
        return new RequestEntry(RequestKind.DEFAULT, null);
    }

    @Override
    public WindowSize computeWindowSize(Activity activity, DisplayDensitySource densitySource) {
        Rect rect = MetricsRegistry.get().boundsOf(activity);
        WindowBounds bounds = new WindowBounds(rect);
        float density = densitySource.densityOf(activity);
        return new WindowSize(bounds, density);
    }

    /**
     * Parses s by kind: 6 through NumberParsing.toIntValue, 8 through toLongValue, and 25 to 27 as
     * SettingOption, SettingMode and SettingStyle; every other kind is parsed as SettingScope. For
     * enum kinds, a name that valueOf rejects yields null instead of an exception, so kind 26 with
     * an unknown name returns null.
     */
    @Override
    public Object fromString(String s) {
        Enum parsed = null;
        switch (this.kind) {
            case 6:
                return NumberParsing.toIntValue(s);
            case 8:
                return NumberParsing.toLongValue(s);
            case 25:
                try {
                    parsed = SettingOption.valueOf(s);
                } catch (Exception ignored) {
                }
                return parsed;
            case 26:
                try {
                    parsed = SettingMode.valueOf(s);
                } catch (Exception ignored) {
                }
                return parsed;
            case 27:
                try {
                    parsed = SettingStyle.valueOf(s);
                } catch (Exception ignored) {
                }
                return parsed;
            default:
                try {
                    parsed = SettingScope.valueOf(s);
                } catch (Exception ignored) {
                }
                return parsed;
        }
    }

    @Override
    public boolean anyAccepts(ArrayList list, long time) {
        for (TimedFilter filter : (ArrayList<TimedFilter>) list) {
            if (filter != null && filter.accepts(time)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ErrorPolicy onError(IOException e) {
        return this;
    }

    @Override
    public Collection functionNamesOf(ClassInfo info) {
        return NoItems.VALUE;
    }

    @Override
    public String asString(Object o) {
        switch (this.kind) {
            case 6: {
                int intValue = ((Number) o).intValue();
                RadixCheck.check(10);
                return Integer.toString(intValue, 10);
            }
            case 8: {
                long longValue = ((Number) o).longValue();
                RadixCheck.check(10);
                return Long.toString(longValue, 10);
            }
            case 25:
                return ((Enum) o).toString();
            case 26:
                return ((Enum) o).toString();
            case 27:
                return ((Enum) o).toString();
            default:
                return ((Enum) o).toString();
        }
    }

    @Override
    public void saveValue(String name, Object value) {}

    @Override
    public void removeValue(String name) {}

    @Override
    public Collection functionsOf(Identifier name, ClassInfo info) {
        return NoItems.VALUE;
    }

    @Override
    public void restoreValue(Object savedState, String name) {}

    @Override
    public TypeRef createType(TypeProto proto, String id, SimpleTypeRef lowerBound, SimpleTypeRef upperBound) {
        throw new IllegalArgumentException("This method should not be used.");
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                return "Arrangement#SpaceAround";
            default:
                return super.toString();
        }
    }

    // Lets checked exceptions from the proto parser pass through without a throws clause.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves as itself.
        throw (T) thrown;
    }
}
