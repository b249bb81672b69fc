/*
 * Implements many one-argument functions in one class, chosen by the classId switch. Ids 0 to 2
 * return a packed default value, 3 renders a MapBuffer entry as key=value text, 4 converts a boxed
 * value, and 5 always throws. Ids 6 and 7 turn a packed size into a packed offset, and 8 to 11
 * build enter and exit transitions. Id 12 applies option defaults, 13 wraps a map and 14 returns
 * its input. Ids 15 to 28 and the default case rebuild text-styling values from saved forms,
 * mostly lists whose slots go through SaverRegistry restore functions.
 */
package unnamed;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ValueMapper2 implements Function1 {
    public final int classId;

    public ValueMapper2(int classId) {
        this.classId = classId;
    }

    public ValueMapper2(FailingVariantKey key) {
        // Any key gives the always-throwing mapper; the key itself is not stored.
        this.classId = 5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Ids 0, 1 and 2 behave identically.
                return new PackedLong(PackedValues.pack(ValueScope.DEFAULT));
            case 1:
                return new PackedLong(PackedValues.pack(ValueScope.DEFAULT));
            case 2:
                return new PackedLong(PackedValues.pack(ValueScope.DEFAULT));
            case 3: {
                MapBufferEntryView entry = (MapBufferEntryView) obj;
                MapBufferValueType[] types = ReadableMapBuffer.d;
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                int offset = entry.bucketOffset;
                ReadableMapBuffer mapBuffer = entry.buffer;
                // The key is the unsigned 16-bit value at the bucket start. Masking with 65535
                // turns a stored short of -1 into 65535.
                sb.append(mapBuffer.a.getShort(offset) & 65535);
                sb.append('=');
                // The switch dispatches on the value type's ordinal. Scalar values are read
                // directly at bucket offset + 4.
                switch (entry.getType().ordinal()) {
                    case 0:
                        entry.assertType(MapBufferValueType.BOOL);
                        // A boolean is stored as an int, and only exactly 1 prints as true.
                        sb.append(mapBuffer.a.getInt(offset + 4) == 1);
                        return sb;
                    case 1:
                        sb.append(entry.getIntValue());
                        return sb;
                    case 2:
                        sb.append(entry.getDoubleValue());
                        return sb;
                    case 3:
                        // String values are wrapped in double quotes in the output.
                        sb.append('\"');
                        sb.append(entry.getStringValue());
                        sb.append('\"');
                        return sb;
                    case 4:
                        sb.append(entry.getMapValue().toString());
                        return sb;
                    case 5:
                        entry.assertType(MapBufferValueType.LONG);
                        sb.append(mapBuffer.a.getLong(offset + 4));
                        return sb;
                    case 6: {
                        entry.assertType(MapBufferValueType.INT_BUFFER);
                        // For buffer types, the bucket holds a data offset at +4 and a byte length
                        // at +8. The offset is added to the value c returns, and the element count
                        // is the byte length divided by 4; for example, 12 bytes gives 3 ints.
                        int dataStart = mapBuffer.c(mapBuffer.c);
                        int start = mapBuffer.a.getInt(offset + 4) + dataStart;
                        int count = mapBuffer.a.getInt(offset + 8) / 4;
                        int[] values = new int[count];
                        // Reading goes through a duplicate with its byte order set to the
                        // original's. Moving the duplicate's position therefore leaves the shared
                        // buffer's position unchanged.
                        ByteBuffer view = mapBuffer.a.duplicate().order(mapBuffer.a.order());
                        view.position(start);
                        view.asIntBuffer().get(values);
                        String text = Arrays.toString(values);
                        sb.append(text);
                        return sb;
                    }
                    case 7: {
                        entry.assertType(MapBufferValueType.DOUBLE_BUFFER);
                        int dataStart = mapBuffer.c(mapBuffer.c);
                        int start = mapBuffer.a.getInt(offset + 4) + dataStart;
                        // Doubles take 8 bytes each, so 16 bytes of data gives 2 values.
                        int count = mapBuffer.a.getInt(offset + 8) / 8;
                        double[] values = new double[count];
                        ByteBuffer view = mapBuffer.a.duplicate().order(mapBuffer.a.order());
                        view.position(start);
                        view.asDoubleBuffer().get(values);
                        String text = Arrays.toString(values);
                        sb.append(text);
                        return sb;
                    }
                    case 8: {
                        entry.assertType(MapBufferValueType.MAP_BUFFER_LIST);
                        ArrayList maps = new ArrayList();
                        int dataStart = mapBuffer.c(mapBuffer.c);
                        int start = mapBuffer.a.getInt(offset + 4) + dataStart;
                        // For a list of maps, +8 holds the combined byte length of all nested
                        // maps.
                        int totalSize = mapBuffer.a.getInt(offset + 8);
                        int position = 0;
                        // each nested map is stored as its byte size followed by its data
                        while (position < totalSize) {
                            int mapSize = mapBuffer.a.getInt(start + position);
                            int mapStart = position + 4;
                            // Each nested map is read from just past its 4-byte size prefix. For
                            // example, at position 0 with size 20, the map starts at byte 4 and
                            // the next prefix is at byte 24.
                            maps.add(mapBuffer.a(start + mapStart));
                            position = mapStart + mapSize;
                        }
                        sb.append(maps.toString());
                        return sb;
                    }
                    default:
                        Logger2.unreachable();
                        return null;
                }
            }
            case 4: {
                ValueBox box = (ValueBox) obj;
                box.getClass();
                ValueFormat format = ValueDefaults.FORMAT;
                // Only the box's value field is passed to the converter.
                return ValueConverters.convert(box.value);
            }
            case 5:
                ((MapperInput) obj).getClass();
                // Id 5 always throws, after the input fails with NullPointerException if it is
                // null.
                throw new UnsupportedValueException(0);
            case 6:
                // Takes the high 32 bits of the packed size, negates them and shifts them back
                // into the high half, leaving a zero low half. For example, a high half of 100
                // gives an offset whose high half is -100.
                return new PackedOffset((long) -(int) (((PackedSize) obj).packed >> 32) << 32);
            case 7:
                // Works the same as id 6 without negation, so the offset's high half equals the
                // size's high half.
                return new PackedOffset((long) (int) (((PackedSize) obj).packed >> 32) << 32);
            case 8: {
                ((TransitionScope) obj).getClass();
                // Builds an enter transition from a slide whose offset comes from mapper 7 and a
                // spring, then adds an enter fade with plus.
                ValueMapper2 offsetMapper = new ValueMapper2(7);
                TransitionSpecHolder defaultSpec = TransitionFactory.DEFAULT_SPEC;
                Map emptyEffects = TransitionMaps.EMPTY;
                SpringAnimationSpec spec = ComposeUtil.spring(0.0f, 400.0f, new PackedOffset(4294967297L), 1);
                Object none = EnterTransitionValue.NONE;
                SlideTransition slide = new SlideTransition(offsetMapper, spec);
                TransitionData data = new TransitionData(null, slide, null, null, null, 125);
                return new EnterTransitionValue(data).plus(TransitionFactory.enterFade(null, 3));
            }
            case 9: {
                ((TransitionScope) obj).getClass();
                // Mirrors id 8 for exit: the slide uses mapper 6, the negated offset, and an exit
                // fade is added.
                ValueMapper2 offsetMapper = new ValueMapper2(6);
                TransitionSpecHolder defaultSpec = TransitionFactory.DEFAULT_SPEC;
                Map emptyEffects = TransitionMaps.EMPTY;
                SpringAnimationSpec spec = ComposeUtil.spring(0.0f, 400.0f, new PackedOffset(4294967297L), 1);
                Object none = ExitTransitionValue.NONE;
                SlideTransition slide = new SlideTransition(offsetMapper, spec);
                TransitionData data = new TransitionData(null, slide, null, null, null, 125);
                return new ExitTransitionValue(data).plus(TransitionFactory.exitFade(null, 3));
            }
            case 10:
                ((TransitionScope) obj).getClass();
                // Id 10 means no enter transition.
                return EnterTransitionValue.NONE;
            case 11: {
                ((TransitionScope) obj).getClass();
                // Builds an exit transition from a ScaleTransition with one spring, then adds an
                // exit fade driven by a second spring.
                long origin = ComposerUtils.transformOrigin(0.8f, 0.5f);
                TransitionSpecHolder defaultSpec = TransitionFactory.DEFAULT_SPEC;
                SpringAnimationSpec spec = ComposeUtil.spring(0.0f, 400.0f, null, 5);
                Object none = ExitTransitionValue.NONE;
                ScaleTransition scale = new ScaleTransition(0.85f, origin, spec);
                TransitionData data = new TransitionData(null, null, null, scale, null, 119);
                return new ExitTransitionValue(data).plus(TransitionFactory.exitFade(ComposeUtil.spring(0.0f, 1500.0f, null, 5), 2));
            }
            case 12:
                // Mutates the builder in place and returns the unit value.
                OptionsDefaults.applyDefaults((OptionsBuilder) obj);
                return UnitValue.INSTANCE;
            case 13: {
                Map map = (Map) obj;
                return new MapSnapshot(map);
            }
            case 14:
                // Identity: the input is returned unchanged.
                return obj;
            case 15: {
                List list = (List) obj;
                Object first = list.get(0);
                Function1 restore = (Function1) SaverRegistry.styleSaver.restore;
                Boolean no = Boolean.FALSE;
                // Each of the four slots goes through the style saver unless it is null or
                // Boolean.FALSE, which both mean no style. For example, [FALSE, s, null, FALSE]
                // restores only the second slot.
                TextSpanStyle firstStyle = ObjectsUtil.areEqual(first, no) || first == null ? null : (TextSpanStyle) restore.invoke(first);
                Object second = list.get(1);
                TextSpanStyle secondStyle = ObjectsUtil.areEqual(second, no) || second == null ? null : (TextSpanStyle) restore.invoke(second);
                Object third = list.get(2);
                TextSpanStyle thirdStyle = ObjectsUtil.areEqual(third, no) || third == null ? null : (TextSpanStyle) restore.invoke(third);
                Object fourth = list.get(3);
                TextSpanStyle fourthStyle = null;
                if (!ObjectsUtil.areEqual(fourth, no) && fourth != null) {
                    fourthStyle = (TextSpanStyle) restore.invoke(fourth);
                }
                return new LinkStyle(firstStyle, secondStyle, thirdStyle, fourthStyle);
            }
            case 16: {
                List list = (List) obj;
                Object second = list.get(1);
                // Slot 1 holds the saved item list, where FALSE or null means none. Slot 0 must be
                // a non-null string, or getClass() throws.
                List items = ObjectsUtil.areEqual(second, Boolean.FALSE) || second == null ? null : (List) ((Function1) SaverRegistry.listSaver.restore).invoke(second);
                Object first = list.get(0);
                String text = null;
                if (first != null) {
                    text = (String) first;
                }
                text.getClass();
                return new AnnotatedText(items, text);
            }
            case 17: {
                // Ids 17, 20, 21, 24, 26 and 27 each wrap a single boxed number in their value
                // class.
                int value = (Integer) obj;
                return new TextDecorationFlags(value);
            }
            case 18: {
                List list = (List) obj;
                // Both slots are accepted as any Number because floatValue() is used.
                float first = ((Number) list.get(0)).floatValue();
                float second = ((Number) list.get(1)).floatValue();
                return new GeometricTransform(first, second);
            }
            case 19: {
                List list = (List) obj;
                Object indentDefault = TextIndentValue.DEFAULT;
                Object first = list.get(0);
                DimensionUnit[] units = DimensionUtils.UNITS;
                Function1 restore = SaverRegistry.dimensionSaver.restore;
                Boolean no = Boolean.FALSE;
                // Only null counts as missing here: a FALSE slot is passed to the saver like any
                // other value. A missing dimension makes getClass() throw.
                ObjectsUtil.areEqual(first, no);
                DimensionUtils firstDimension;
                if (first != null) {
                    firstDimension = (DimensionUtils) restore.invoke(first);
                } else {
                    firstDimension = null;
                }
                firstDimension.getClass();
                long firstValue = firstDimension.packed;
                Object second = list.get(1);
                ObjectsUtil.areEqual(second, no);
                DimensionUtils secondDimension = null;
                if (second != null) {
                    secondDimension = (DimensionUtils) restore.invoke(second);
                }
                secondDimension.getClass();
                long secondValue = secondDimension.packed;
                // Both dimensions are carried as their packed long values.
                return new TextIndentValue(firstValue, secondValue);
            }
            case 20: {
                Object weightDefault = FontWeights.DEFAULT;
                int value = (Integer) obj;
                return new FontWeights(value);
            }
            case 21: {
                float value = (Float) obj;
                return new BaselineShiftValue(value);
            }
            case 22: {
                List list = (List) obj;
                Object first = list.get(0);
                Number start;
                if (first != null) {
                    start = (Integer) first;
                } else {
                    start = null;
                }
                // Both range ends are required; a null start or end throws at getClass() before
                // packing.
                start.getClass();
                int startValue = start.intValue();
                Object second = list.get(1);
                Integer end = null;
                if (second != null) {
                    end = (Integer) second;
                }
                end.getClass();
                long range = RangeUtils.pack(startValue, end.intValue());
                return new TextRangeValue(range);
            }
            case 23: {
                List list = (List) obj;
                Object shadowDefault = ShadowValue.NONE;
                Object first = list.get(0);
                int colorCode = ColorValue.UNSPECIFIED_CODE;
                Boolean no = Boolean.FALSE;
                ObjectsUtil.areEqual(first, no);
                ColorValue color;
                if (first != null) {
                    // A Boolean.FALSE slot means an unspecified color; any other value is read as
                    // an ARGB integer.
                    if (ObjectsUtil.areEqual(first, Boolean.FALSE)) {
                        color = new ColorValue(ColorValue.UNSPECIFIED);
                    } else {
                        color = new ColorValue(ColorUtils.fromArgb((Integer) first));
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorValue = color.packed;
                Object second = list.get(1);
                ObjectsUtil.areEqual(second, no);
                OffsetValue offset;
                if (second != null) {
                    offset = (OffsetValue) SaverRegistry.offsetSaver.restore.invoke(second);
                } else {
                    offset = null;
                }
                // The offset slot is restored through the offset saver, and a null slot throws
                // here.
                offset.getClass();
                long offsetValue = offset.packed;
                Object third = list.get(2);
                Float blur = null;
                if (third != null) {
                    blur = (Float) third;
                }
                // The blur must be a non-null Float. ShadowValue takes the blur first, then the
                // color and the offset.
                blur.getClass();
                float blurValue = blur.floatValue();
                return new ShadowValue(blurValue, colorValue, offsetValue);
            }
            case 24: {
                int value = (Integer) obj;
                return new LineBreakCode(value);
            }
            case 25: {
                List list = (List) obj;
                Object first = list.get(0);
                String url;
                if (first != null) {
                    url = (String) first;
                } else {
                    url = null;
                }
                // The url is required, while the style slot may be FALSE or null for no style.
                url.getClass();
                Object second = list.get(1);
                LinkStyle style = null;
                if (!ObjectsUtil.areEqual(second, Boolean.FALSE) && second != null) {
                    style = (LinkStyle) ((Function1) SaverRegistry.linkStyleSaver.restore).invoke(second);
                }
                return new UrlLinkAnnotation(url, style);
            }
            case 26: {
                int value = (Integer) obj;
                return new HyphensCode(value);
            }
            case 27: {
                int value = (Integer) obj;
                return new FontSynthesisCode(value);
            }
            case 28: {
                List list = (List) obj;
                ArrayList ranges = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object item = list.get(i);
                    AnnotationRange range;
                    // Every element must restore to a range: FALSE or null becomes null and
                    // getClass() then throws, so no null reaches the result list.
                    if (ObjectsUtil.areEqual(item, Boolean.FALSE) || item == null) {
                        range = null;
                    } else {
                        range = (AnnotationRange) ((Function1) SaverRegistry.rangeSaver.restore).invoke(item);
                    }
                    range.getClass();
                    ranges.add(range);
                }
                return ranges;
            }
            // Any id not listed above builds a font style code from an Integer.
            default: {
                int value = (Integer) obj;
                return new FontStyleCode(value);
            }
        }
    }
}
