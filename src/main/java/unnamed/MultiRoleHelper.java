/*
 * Multipurpose helper whose integer kind chooses the behavior of value serialization and toString,
 * while its other interface methods act the same for every kind. It converts values to and from
 * strings (hex longs, JSON quick-action arrangements, enum names) and builds subtitle parsers and
 * their replacement modes from a MIME type. It also marshals cue lists into parcel bytes, gathers
 * app and React Native metadata, closes Closeables while logging failures, and supplies layout,
 * density and window-metrics helpers. Each static instance holds one fixed kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;

import java.io.Closeable;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MultiRoleHelper implements ValueConverter, DensityProvider, ByteCopier, MutationPolicy, EquivalencePolicy, Lockable, LayoutPolicy, NestedScrollHandler, CloseHandler, TypedDescriptor, MetricsCalculator, CueParserFactory, FlagSource {
    public static MultiRoleHelper instance;
    /**
     * Kind 2 serializes ColorComponents values as hexadecimal text.
     */
    public static final MultiRoleHelper hexLong = new MultiRoleHelper(2);
    public static final MultiRoleHelper kindThree = new MultiRoleHelper(3);
    public static final MultiRoleHelper kindFour = new MultiRoleHelper(4);
    public static final MultiRoleHelper kindFive = new MultiRoleHelper(5);
    public static final MultiRoleHelper kindSix = new MultiRoleHelper(6);
    public static final MultiRoleHelper kindSeven = new MultiRoleHelper(7);
    public static final MultiRoleHelper kindEight = new MultiRoleHelper(8);
    public static final MultiRoleHelper kindNine = new MultiRoleHelper(9);
    /**
     * Kind 10 goes through the JSON arrangement serializer.
     */
    public static final MultiRoleHelper quickActionArrangement = new MultiRoleHelper(10);
    public static final ModeConstant modeZero = new ModeConstant(0);
    public static final ModeConstant modeOne = new ModeConstant(1);
    public static final ModeConstant modeTwo = new ModeConstant(2);
    public static final ModeConstant modeThree = new ModeConstant(3);
    /**
     * Kind 12 names itself StructuralEqualityPolicy in toString.
     */
    public static final MultiRoleHelper structuralEquality = new MultiRoleHelper(12);
    public static final CoroutineStateError stateErrorTwentyEight = new CoroutineStateError(28);
    public static final CoroutineStateError stateErrorTwentyNine = new CoroutineStateError(29);
    public static final MultiRoleHelper kindFourteen = new MultiRoleHelper(14);
    /**
     * Chooses the branch in deserializeValue, serializeValue and toString; the other methods
     * ignore it.
     */
    public final int kind;

    public MultiRoleHelper(int i) {
        this.kind = i;
    }

    /**
     * Turns each cue into a Bundle and stores the list under key "c" and the long under "d". The
     * parcel is marshalled before it is recycled, because its data cannot be read after recycling.
     * An empty cue list still gives a bundle with an empty list.
     */
    public static byte[] encodeCues(CueList cues, long l) {
        IndexedFunction toBundle = new IndexedFunction(28);
        ArrayList list = new ArrayList<>(cues.size());
        Iterator iterator = cues.iterator();
        while (iterator.hasNext()) {
            list.add((Bundle) toBundle.apply(iterator.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", list);
        bundle.putLong("d", l);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bs = parcel.marshall();
        parcel.recycle();
        return bs;
    }

    public static final Map appMetadata(Context context) {
        String s = null;
        String packageName;
        String label;
        // A null context leaves the label and package name null, and both still appear as entries
        // in the map.
        if (context != null) {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int labelRes = applicationInfo.labelRes;
            packageName = context.getPackageName();
            // A label resource id of 0 means there is no string resource, so the plain
            // nonLocalizedLabel is used.
            if (labelRes == 0) {
                label = applicationInfo.nonLocalizedLabel.toString();
            } else {
                label = context.getString(labelRes);
                label.getClass();
            }
        } else {
            label = null;
            packageName = null;
        }
        KeyValuePair displayName = new KeyValuePair("appDisplayName", label);
        KeyValuePair identifier = new KeyValuePair("appIdentifier", packageName);
        KeyValuePair platform = new KeyValuePair("platform", "android");
        // The device name is the manufacturer and model joined by one space.
        String deviceName = StringJoin.concat(Build.MANUFACTURER, " ", Build.MODEL);
        KeyValuePair device = new KeyValuePair("deviceName", deviceName);
        Map version = ReactNativeVersion.VERSION;
        Object major = version.get("major");
        Object minor = version.get("minor");
        Object patch = version.get("patch");
        Object prerelease = version.get("prerelease");
        // The dash suffix is added only when a prerelease entry exists; otherwise the suffix is
        // empty.
        if (prerelease != null) {
            s = "-" + prerelease;
        }
        String suffix = s == null ? "" : s;
        KeyValuePair[] pairs = new KeyValuePair[5];
        pairs[0] = displayName;
        pairs[1] = identifier;
        pairs[2] = platform;
        pairs[3] = device;
        // The parts are joined with dots, and a null major, minor or patch shows as the text null
        // through string concatenation.
        String versionText = major + "." + minor + "." + patch + suffix;
        pairs[4] = new KeyValuePair("reactNativeVersion", versionText);
        return MapBuilder.mapOf(pairs);
    }

    /**
     * Closes the given Closeable and ignores null. An IOException from close is logged at WARNING
     * rather than rethrown.
     */
    @Override
    public void accept(Object obj) {
        Closeable closeable = (Closeable) obj;
        try {
            if (false) {
                throw (IOException) null;
            }
            Logger logger = StreamUtils.LOGGER;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e2) {
                    StreamUtils.LOGGER.log(Level.WARNING, "IOException thrown while closing Closeable.", e2);
                }
            }
        } catch (IOException unused) {
        }
    }

    @Override
    public float spacing() {
        return 0.0f;
    }

    @Override
    public float density(ContextWrapper contextWrapper) {
        // Reads the density from the context's current display metrics.
        return contextWrapper.getResources().getDisplayMetrics().density;
    }

    /**
     * The third argument works as a length: from 2 and to 3 copy elements 2, 3 and 4.
     * Arrays.copyOfRange pads with zeros past the array's end and throws when from exceeds the
     * array's length.
     */
    @Override
    public byte[] copyFrom(byte[] original, int from, int to) {
        return Arrays.copyOfRange(original, from, to + from);
    }

    @Override
    public void arrange(MeasureDensity density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        // Left-to-right layout passes false to placeEvenly, and every other direction passes true.
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrayIterablesKt.placeEvenly(i, iArr, iArr2, false);
            return;
        }
        ArrayIterablesKt.placeEvenly(i, iArr, iArr2, true);
    }

    @Override
    public boolean supportsFormat(Request2 format) {
        String mimeType = format.mimeType;
        // Accepts exactly the nine MIME types that create and cueReplacementBehavior handle; a
        // null MIME type matches none and gives false.
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt")
                || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip")
                || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs")
                || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs")
                || Objects.equals(mimeType, "application/ttml+xml");
    }

    @Override
    public boolean equivalent(Object obj, Object obj2) {
        return ObjectsUtil.areEqual(obj, obj2);
    }

    @Override
    public TypeInfo getType() {
        // Always throws, so callers must not ask this helper for its type.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public void onPreScroll(MeasureDensity density, int i, int[] iArr, int[] iArr2) {
        // Ignores direction and always passes false to placeEvenly.
        ArrayIterablesKt.placeEvenly(i, iArr, iArr2, false);
    }

    /**
     * Maps a subtitle MIME type to a new parser and passes the format's initData to the parsers
     * that take it.
     */
    @Override
    public CueParser create(Request2 format) {
        String str = format.mimeType;
        List list = format.initData;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                    return new DvbParser(list);
                case "application/pgs":
                    return new PgsParser(12, (byte) 0);
                case "application/x-mp4-vtt":
                    return new Mp4VttParser(26);
                case "text/vtt":
                    return new WebVttParser(17);
                case "application/x-quicktime-tx3g":
                    return new Tx3gParser(list);
                case "text/x-ssa":
                    return new SsaParser(list);
                case "application/vobsub":
                    {
                        VobsubParser parser = new VobsubParser();
                        parser.buffer = new ParsableBytes();
                        parser.inflated = new ParsableBytes();
                        VobsubCueBuilder builder = new VobsubCueBuilder();
                        parser.cueBuilder = builder;
                        // The first initData entry is read as UTF-8 text and split on LF or CRLF
                        // line ends. Only lines that start with the palette or size prefixes are
                        // used.
                        String trim = new String((byte[]) list.get(0), StandardCharsets.UTF_8).trim();
                        int sdkInt = AudioConstants.sdkInt;
                        for (String line : trim.split("\\r?\\n", -1)) {
                            if (line.startsWith("palette: ")) {
                                // Nine characters skip the "palette: " prefix, and the palette
                                // gets one slot per comma-separated entry, so "ff0000, 00ff00"
                                // gives two colors.
                                String[] split = line.substring(9).split(",", -1);
                                builder.palette = new int[split.length];
                                for (int i = 0; i < split.length; i++) {
                                    int[] palette = builder.palette;
                                    String entry = split[i].trim();
                                    // entries that are not hexadecimal become 0
                                    int color = 0;
                                    try {
                                        color = Integer.parseInt(entry, 16);
                                    } catch (RuntimeException e) {
                                    }
                                    palette[i] = color;
                                }
                            } else if (line.startsWith("size: ")) {
                                // Six characters skip "size: ". The text "720x480" sets width 720
                                // and height 480 and marks the plane present, while a value that
                                // does not split into exactly two parts is ignored.
                                String[] split2 = line.substring(6).trim().split("x", -1);
                                if (split2.length == 2) {
                                    try {
                                        builder.planeWidth = Integer.parseInt(split2[0]);
                                        builder.planeHeight = Integer.parseInt(split2[1]);
                                        builder.hasPlane = true;
                                    } catch (RuntimeException e2) {
                                        // A non-numeric part logs a warning and does not set
                                        // hasPlane, but a width parsed before the failure stays
                                        // set.
                                        MediaLog.warn("VobsubParser", "Parsing IDX failed", e2);
                                    }
                                }
                            }
                        }
                        return parser;
                    }
                case "application/x-subrip":
                    return new SubripParser();
                case "application/ttml+xml":
                    return new TtmlParser();
                default:
                    break;
            }
        }
        // A null or unrecognized MIME type reaches fail with the type in the message, and null is
        // returned if that call comes back.
        IndexedFunction.fail(Messages.concat("Unsupported MIME type: ", str));
        return null;
    }

    @Override
    public WindowMetricsInfo computeMetrics(Activity activity, DensityProvider densityProvider) {
        // Bounds come from the current bounds calculator for the activity, and density from the
        // given provider, which must be non-null.
        densityProvider.getClass();
        LogTag.INSTANCE.getClass();
        Rect rect = BoundsCalculators.current().computeBounds(activity);
        WindowBounds bounds = new WindowBounds(rect);
        float density = densityProvider.density(activity);
        return new WindowMetricsInfo(bounds, density);
    }

    @Override
    public Object deserializeValue(String str) {
        // Kinds 25, 26, 27 and every unlisted kind parse enum names and return null for a name
        // that matches no constant.
        switch (this.kind) {
            case 2:
                {
                    str.getClass();
                    HexFormatSpec format = HexFormatSpec.DEFAULT;
                    int[] digitValues = HexParsing.digitValues;
                    int length = str.length();
                    ExecutorsHelper.checkBounds(0, length, str.length());
                    long value;
                    // When the format allows digits only, the text is length-checked and parsed
                    // whole. Otherwise an empty text throws NumberFormatException naming the empty
                    // prefix and suffix.
                    if (format.number.digitsOnly) {
                        HexParsing.checkLength(0, length, str);
                        value = HexParsing.parseLong(length, str);
                    } else {
                        if (length <= 0) {
                            String s1 = str.substring(0, length);
                            throw new NumberFormatException("Expected a hexadecimal number with prefix \"\" and suffix \"\", but was "
                                    .concat(s1));
                        }
                        HexParsing.checkLength(0, length, str);
                        value = HexParsing.parseLong(length, str);
                    }
                    return new ColorComponents(value);
                }
            case 10:
                str.getClass();
                // Kind 10 decodes the text as JSON with the QuickActionArrangement serializer.
                return (QuickActionArrangement) ArrangementJson.json.decode((DecodeStrategy) QuickActionArrangement.Companion.serializer(), str);
            case 25:
                str.getClass();
                try {
                    return DisplayOption.valueOf(str);
                } catch (Exception unused) {
                    return null;
                }
            case 26:
                str.getClass();
                try {
                    return SortOption.valueOf(str);
                } catch (Exception unused2) {
                    return null;
                }
            case 27:
                str.getClass();
                try {
                    return PriorityMode.valueOf(str);
                } catch (Exception unused3) {
                    return null;
                }
            default:
                str.getClass();
                try {
                    return LanguageOption.valueOf(str);
                } catch (Exception unused4) {
                    return null;
                }
        }
    }

    /**
     * Locking does nothing for this helper, and neither does unlock.
     */
    @Override
    public void lock() {
    }

    /**
     * Returns 2 for the DVB, PGS, MP4 VTT, tx3g and VobSub formats, and 1 for WebVTT, SSA, SubRip
     * and TTML. Other types reach fail and then return 0.
     */
    @Override
    public int cueReplacementBehavior(Request2 format) {
        String str = format.mimeType;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                    return 1;
                case "application/vobsub":
                    return 2;
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        IndexedFunction.fail(Messages.concat("Unsupported MIME type: ", str));
        return 0;
    }

    @Override
    public String serializeValue(Object obj) {
        switch (this.kind) {
            case 2:
                {
                    long value = ((ColorComponents) obj).value;
                    HexFormatSpec format = HexFormatSpec.DEFAULT;
                    int[] digitValues = HexParsing.digitValues;
                    String digits;
                    // Kind 2 always writes 16 hex digits in the case set by the format, so 255
                    // becomes 00000000000000ff in lower case.
                    if (format.upperCase) {
                        digits = "0123456789ABCDEF";
                    } else {
                        digits = "0123456789abcdef";
                    }
                    String result;
                    if (format.number.fullWidth) {
                        // Nibbles are taken from bit 60 down to bit 0, most significant first. The
                        // arithmetic shift does no harm because each nibble is masked with 0xf.
                        char[] cs = {digits.charAt((int) (value >> 60 & 0xfL)), digits.charAt((int) (value >> 56 & 0xfL)),
                                digits.charAt((int) (value >> 52 & 0xfL)), digits.charAt((int) (value >> 48 & 0xfL)),
                                digits.charAt((int) (value >> 44 & 0xfL)), digits.charAt((int) (value >> 40 & 0xfL)),
                                digits.charAt((int) (value >> 36 & 0xfL)), digits.charAt((int) (value >> 32 & 0xfL)),
                                digits.charAt((int) (value >> 28 & 0xfL)), digits.charAt((int) (value >> 24 & 0xfL)),
                                digits.charAt((int) (value >> 20 & 0xfL)), digits.charAt((int) (value >> 16 & 0xfL)),
                                digits.charAt((int) (value >> 12 & 0xfL)), digits.charAt((int) (value >> 8 & 0xfL)),
                                digits.charAt((int) (value >> 4 & 0xfL)), digits.charAt((int) (value & 0xfL))};
                        result = new String(cs);
                    } else {
                        // The loop runs 16 times, so pos ends at 16 and the whole array becomes
                        // the string, the same text as the unrolled path.
                        char[] cs = new char[16];
                        int shift = 64;
                        int count = 0;
                        int pos = 0;
                        while (count < 16) {
                            shift -= 4;
                            cs[pos] = digits.charAt((int) (value >> shift & 0xfL));
                            count++;
                            pos++;
                        }
                        if (pos == 16) {
                            result = new String(cs);
                        } else {
                            ExecutorsHelper.checkBounds(0, pos, 16);
                            result = new String(cs, 0, pos);
                        }
                    }
                    return result;
                }
            case 10:
                QuickActionArrangement quickActionArrangement = (QuickActionArrangement) obj;
                quickActionArrangement.getClass();
                return ArrangementJson.json.encode((DecodeStrategy) QuickActionArrangement.Companion.serializer(), quickActionArrangement);
            // Enum kinds write toString, and deserializeValue reads it back with valueOf, so a
            // constant whose toString differs from its name would decode to null.
            case 25:
                ((Enum) obj).getClass();
                return obj.toString();
            case 26:
                ((Enum) obj).getClass();
                return obj.toString();
            case 27:
                ((Enum) obj).getClass();
                return obj.toString();
            default:
                ((Enum) obj).getClass();
                return obj.toString();
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Kinds 12 and 16 have fixed names, and all other kinds use the default Object text.
        switch (this.kind) {
            case 12:
                return "StructuralEqualityPolicy";
            case 16:
                return "Arrangement#SpaceEvenly";
            default:
                return super.toString();
        }
    }

    @Override
    public void unlock() {
    }

    @Override
    public Boolean enabled() {
        // Reports enabled for every kind.
        return Boolean.TRUE;
    }
}
