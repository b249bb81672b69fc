/*
 * Multi-role helper whose instances differ only by an integer id. Each instance implements many
 * small interfaces, and the switch-based methods pick their behaviour by id: string value parsing
 * and printing, error reporting, naming and access checks. Static members compute tone bounds and
 * layout heights from hue-based lookups, parse tag strings into default, font or element tags, map
 * classes to read-only counterparts, and measure an activity's visible window area. The WebView
 * boundary getters all throw UnsupportedOperationException unconditionally.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Each instance holds no state but id, so one class can stand in for many unrelated strategy
 * objects. The VARIANT_ constants are shared instances for ids 1, 2, 3, 4, 7, 8, 9, 10, 12, 13 and
 * 14.
 */
public class WebViewCompatHelper implements ErrorReporter, StateProvider, ValueConverter, ResultSink, EqualityPolicy, WebViewFactoryContract, ComponentCreator, WindowBoundsSource, Task2 {
    public static final WebViewCompatHelper VARIANT_1 = new WebViewCompatHelper(1);
    public static final WebViewCompatHelper VARIANT_2 = new WebViewCompatHelper(2);
    public static final WebViewCompatHelper VARIANT_3 = new WebViewCompatHelper(3);
    public static final WebViewCompatHelper VARIANT_4 = new WebViewCompatHelper(4);
    /**
     * A shared zero-length array, returned by getEmptyStrings so that no array is allocated per
     * call.
     */
    public static final String[] EMPTY_STRINGS = new String[0];
    public static final WebViewCompatHelper VARIANT_7 = new WebViewCompatHelper(7);
    public static final WebViewCompatHelper VARIANT_8 = new WebViewCompatHelper(8);
    public static final WebViewCompatHelper VARIANT_9 = new WebViewCompatHelper(9);
    public static final WebViewCompatHelper VARIANT_10 = new WebViewCompatHelper(10);
    public static final WebViewCompatHelper VARIANT_12 = new WebViewCompatHelper(12);
    public static final WebViewCompatHelper VARIANT_13 = new WebViewCompatHelper(13);
    public static final WebViewCompatHelper VARIANT_14 = new WebViewCompatHelper(14);
    /**
     * Chooses the branch in the switch methods. parseValue and toStringValue distinguish 3, 7, 25,
     * 26 and 27, toString distinguishes 8, and checkHierarchy and checkVisibility distinguish 10.
     * All other ids take each method's default.
     */
    public final int id;

    /**
     * Maps a scale to four numbers. Each listed scale has a fixed row; for example, 4.5 yields
     * (4.5, 4.5, 7.0, 11.0). Any other scale yields (scale, scale, 7.0, 21.0). Matching uses exact
     * double equality, so 4.5000001 falls through to the last row.
     */
    public static final SpecFlag paddingForScale(double scale) {
        if(scale == 1.5) {
            return new SpecFlag(1.5, 1.5, 3.0, 5.5);
        }
        if(scale == 3.0) {
            return new SpecFlag(3.0, 3.0, 4.5, 7.0);
        }
        if(scale == 4.5) {
            return new SpecFlag(4.5, 4.5, 7.0, 11.0);
        }
        if(scale == 6.0) {
            return new SpecFlag(6.0, 6.0, 7.0, 11.0);
        }
        if(scale == 7.0) {
            return new SpecFlag(7.0, 7.0, 11.0, 21.0);
        }
        if(scale == 9.0) {
            return new SpecFlag(9.0, 9.0, 11.0, 21.0);
        }
        if(scale == 11.0) {
            return new SpecFlag(11.0, 11.0, 21.0, 21.0);
        }
        if(scale == 21.0) {
            return new SpecFlag(21.0, 21.0, 21.0, 21.0);
        }
        return new SpecFlag(scale, scale, 7.0, 21.0);
    }

    public WebViewCompatHelper(int i) {
        id = i;
    }

    /**
     * Non-phone form factors get 12. Phones get 18 when bool is false. Otherwise a phone gets 6 if
     * the hue lightness value lies in [105, 125), and 14 if not.
     */
    public static final double getPrimaryHeight(HctColor color, boolean bool, DeviceFormFactor diff) {
        double lightness = getHueLightness(color);
        return diff == DeviceFormFactor.PHONE ? bool ? lightness >= 105.0 && lightness < 125.0 ? 6 : 14 : 18 : 12;
    }

    /**
     * Returns 28 for phones, or for any device whose hue chroma value lies in [250, 270);
     * otherwise 20.
     */
    public static final double getSecondaryHeight(HctColor color, DeviceFormFactor diff) {
        double chroma = getHueChroma(color);
        if(diff == DeviceFormFactor.PHONE || chroma >= 250 && chroma < 270) {
            return 28;
        }
        return 20;
    }

    /**
     * Looks up the read-only counterpart of the class's qualified name and resolves it through the
     * class's built-ins. When no counterpart exists, it passes the class and message fragments to
     * the reporting call and returns null.
     */
    public static ClassModel mapReadOnlyClass(ClassModel klass) {
        ClassFqName classId = DescriptorNames.fqNameOf(klass);
        String prefix = ClassMappings.prefix;
        ReadOnlyFqName readOnlyClassId = ClassMappings.readOnlyOf(classId);
        if(readOnlyClassId != null) {
            return DescriptorBuiltIns.builtInsOf(klass).classByName(readOnlyClassId);
        }
        io.sentry.f2.f(klass, " is not a read-only collection", "Given class ");
        return null;
    }

    /**
     * Tries the default tag pattern first, then the font pattern, then the element pattern, and
     * returns the first that matches. When none match it returns null.
     */
    public static KeyedComparable parse(String tag) {
        // getClass forces a NullPointerException on a null tag before any pattern runs.
        tag.getClass();
        DefaultTag defaultTag = DefaultTag.INSTANCE;
        if(DefaultTag.PATTERN.match(tag) == null) {
            defaultTag = null;
        }
        if(defaultTag != null) {
            return defaultTag;
        }
        PatternMatch fontMatch = FontTag.PATTERN.match(tag);
        FontTag fontTag;
        if(fontMatch == null) {
            fontTag = null;
        }
        else {
            // A font match must carry a fontName group; if it is absent, requireNonNull throws.
            GroupMatch fontNameAttr = GroupLookup.get(fontMatch.groups, "fontName");
            Objects.requireNonNull(fontNameAttr);
            fontTag = new FontTag(fontNameAttr.value);
        }
        if(fontTag != null) {
            return fontTag;
        }
        PatternMatch elementMatch = ElementTag.PATTERN.match(tag);
        if(elementMatch == null) {
            return null;
        }
        MatchGroups props = elementMatch.groups;
        GroupMatch elementNameAttr = GroupLookup.get(props, "elementName");
        Objects.requireNonNull(elementNameAttr);
        String elementName = elementNameAttr.value;
        GroupMatch attributesAttr = GroupLookup.get(props, "attributesRaw");
        // The attributes and selector groups are optional; either one, when absent, is replaced by
        // an empty string further down.
        String attributesRaw = attributesAttr != null ? attributesAttr.value : null;
        GroupMatch selectorAttr = GroupLookup.get(props, "selectorRaw");
        String selectorRaw = selectorAttr != null ? selectorAttr.value : null;
        TextPattern plainPattern = TagAttributes.PLAIN_VALUE;
        if(attributesRaw == null) {
            attributesRaw = "";
        }
        // LinkedHashMap keeps attribute keys in first-seen order. A key that repeats in the tag
        // has its earlier values copied in first, so all its values merge into one list.
        LinkedHashMap attributesMap = new LinkedHashMap();
        MatchSequence attributeMatches = TextPattern.findAll(TagAttributes.ATTRIBUTE_PATTERN, attributesRaw);
        MatchIterator attributeTags = new MatchIterator(attributeMatches);
        while(attributeTags.hasNext()) {
            MatchGroups attrProps = ((PatternMatch)attributeTags.next()).groups;
            GroupMatch attrKeyAttr = GroupLookup.get(attrProps, "attrKey");
            Objects.requireNonNull(attrKeyAttr);
            String attrKey = attrKeyAttr.value;
            GroupMatch attrRawValuesAttr = GroupLookup.get(attrProps, "attrRawValues");
            Objects.requireNonNull(attrRawValuesAttr);
            String attrRawValues = attrRawValuesAttr.value;
            SortableList values = ListBuilders.newBuilder();
            List existsValues = (List)attributesMap.get(attrKey);
            if(existsValues != null) {
                values.addAll(existsValues);
            }
            MatchSequence attrValues = TextPattern.findAll(TagAttributes.VALUE_PATTERN, attrRawValues);
            MatchIterator attrValuesTags = new MatchIterator(attrValues);
            while(attrValuesTags.hasNext()) {
                String value = ((PatternMatch)attrValuesTags.next()).text();
                // Quoted values have their first and last characters stripped. Range values are
                // expanded. Plain values are kept as they are. Text matching none of the three
                // patterns is dropped.
                if(TagAttributes.QUOTED_VALUE.matches(value)) {
                    values.add(value.substring(1, value.length() - 1));
                    continue;
                }
                if(TagAttributes.RANGE_VALUE.matches(value)) {
                    String[] delimiters = new String[]{".."};
                    // Splits the range text on "..". The first two parts become the span's start
                    // and end, and every integer the span yields, with step 1, is added as a
                    // string.
                    Iterable rangeValues = TextSplitter.split(value, delimiters, 6);
                    ArrayList rangeValues2 = new ArrayList(CollectionSizes.sizeOrDefault(rangeValues, 10));
                    Iterator iter2 = rangeValues.iterator();
                    while(iter2.hasNext()) {
                        rangeValues2.add(Integer.valueOf(Integer.parseInt((String)iter2.next())));
                    }
                    int rangeStart = ((Number)rangeValues2.get(0)).intValue();
                    int rangeEnd = ((Number)rangeValues2.get(1)).intValue();
                    IntSpan rangeValues3 = new IntSpan(rangeStart, rangeEnd, 1);
                    ArrayList rangeStringValues = new ArrayList(CollectionSizes.sizeOrDefault(rangeValues3, 10));
                    Iterator rangeIterator = rangeValues3.iterator();
                    while(((IntSpanIterator)rangeIterator).hasMore) {
                        rangeStringValues.add(String.valueOf(((IntStepIterator)rangeIterator).nextInt()));
                    }
                    values.addAll(rangeStringValues);
                    continue;
                }
                if(TagAttributes.PLAIN_VALUE.matches(value)) {
                    values.add(value);
                }
            }
            // Sorting uses String's natural order, which is lexicographic, so "10" sorts before
            // "9". A single value is left unsorted.
            if(values.size() > 1) {
                Collections.sort(values);
            }
            attributesMap.put(attrKey, CollectionOpsKt.toList(ListBuilders.build(values)));
        }
        TagAttributes attributes = new TagAttributes(MapLookup.toReadOnly(attributesMap));
        if(selectorRaw == null) {
            selectorRaw = "";
        }
        Objects.requireNonNull(SelectorKind.Companion);
        SelectorKind type;
        // The selector text loses its first character, and the remainder must equal the symbol of
        // some SelectorKind in ALL. Without a match, noSuchElement is called and null returned. An
        // empty selector means NONE.
        if(selectorRaw.length() > 0) {
            String symbol = selectorRaw.substring(1);
            Iterator typeValue = SelectorKind.ALL.iterator();
            do {
                if(!typeValue.hasNext()) {
                    CoroutineStateError.noSuchElement("Collection contains no element matching the predicate.");
                    return null;
                }
                type = (SelectorKind)typeValue.next();
            } while(!type.symbol.equals(symbol));
        }
        else {
            type = SelectorKind.NONE;
        }
        return new ElementTag(elementName, attributes, type);
    }

    /**
     * Searches upward from tone 0 for the spec's chroma, then clamps the resulting tone between
     * brightnessShift and bound.
     */
    public static double getLowerBound(SpecResult spec, double brightnessShift, double bound) {
        return MiscHelpers.coerceInDouble(findNearestStep(spec.hue, spec.chroma, 0.0, false), brightnessShift, bound);
    }

    /**
     * Searches downward from tone 100 for the spec's chroma, then clamps the resulting tone
     * between averageDark and lightRatio.
     */
    public static double getUpperBound(SpecResult spec, double averageDark, double lightRatio) {
        return MiscHelpers.coerceInDouble(findNearestStep(spec.hue, spec.chroma * 1.0, 100.0, true), averageDark, lightRatio);
    }

    public static double getHueLightness(HctColor color) {
        // Seven breakpoints and six values go to piecewise, one value for each interval between
        // consecutive breakpoints.
        return MathUtils.piecewise(color, new double[]{0.0, 71.0, 124.0, 253.0, 278.0, 300.0, 360.0}, new double[]{10.0, 0.0, 10.0, 0.0, 10.0, 0.0});
    }

    public static double getHueChroma(HctColor color) {
        // Six breakpoints and five values, one for each interval between consecutive breakpoints.
        return MathUtils.piecewise(color, new double[]{0.0, 38.0, 105.0, 140.0, 333.0, 360.0}, new double[]{-14.0, 10.0, -14.0, 10.0, -14.0});
    }

    /** Steps the tone until the color reaches the requested chroma, keeping the tone with the highest chroma seen. */
    public static double findNearestStep(double hue, double chroma, double target, boolean direction) {
        HctColor bestColor = HctFactory.from(hue, chroma, target);
        double bestTargetStep = target;
        // The loop ends once the best chroma reaches the request or the tone leaves [0, 100]. The
        // step that crosses the edge, -1 or 101, is still evaluated and can become the best.
        while(bestColor.chroma < chroma && 0 <= target && target <= 100) {
            double bestChroma = bestColor.chroma;
            target += direction ? -1 : 1;
            HctColor candidate = HctFactory.from(hue, chroma, target);
            // Only a strict chroma gain replaces the best tone, so a tie keeps the tone found
            // earlier.
            if(bestChroma < candidate.chroma) {
                bestTargetStep = target;
                bestColor = candidate;
            }
        }
        return bestTargetStep;
    }

    /**
     * Returns at once for any non-null access object; a null one is passed to
     * SecurityChecks.reportMissing.
     */
    public static void checkAccess(WebViewCompatHelper access) {
        if(access != null) {
            return;
        }
        SecurityChecks.reportMissing("SecretKeyAccess is required");
    }

    private final void noopReport(ClassModel source, ArrayList arrayList) {
    }

    @Override
    public String[] getEmptyStrings() {
        return EMPTY_STRINGS;
    }

    @Override
    public void run() {
    }

    /**
     * Reports every pair as unequal, including an object compared with itself.
     */
    @Override
    public boolean neverEqual(Object a, Object b) {
        return false;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public boolean isAllowed(ClassModel sourceClass, MemberDesc annotationClass) {
        // With only a default branch, every id behaves alike: a null sourceClass throws at
        // getClass, and anything else is allowed.
        switch(this.id) {
            default: {
                sourceClass.getClass();
                return true;
            }
        }
    }

    @Override
    public WebViewProviderBoundaryInterface getWebViewProvider(WebViewHandle webkitToCompatConverter) {
        throw new UnsupportedOperationException("This should never happen, if this method was called it means we're trying to reach into WebView APK code on an incompatible device. This most likely means the current method is being called too early, or is being called on start-up rather than lazily");
    }

    @Override
    public Object parseValue(String value) {
        switch(this.id) {
            // Id 3 parses a double; the other ids parse a clock time or an enum constant looked up
            // by exact name.
            case 3: {
                value.getClass();
                return NumberParsing.parseDouble(value);
            }
            case 7: {
                value.getClass();
                Object result;
                try {
                    // The text must match the clock pattern and supply hh, mm, ss and sss groups.
                    // A failed match, a missing group or a non-numeric field throws inside the
                    // try, becomes a FailureResult, and is returned as null.
                    PatternMatch props = ClockTime.PATTERN.match(value);
                    PatternMatch mr = props;
                    Objects.requireNonNull(mr);
                    MatchGroups timeProps = mr.groups;
                    GroupMatch hhAttr = GroupLookup.get(timeProps, "hh");
                    Objects.requireNonNull(hhAttr);
                    int hours = Integer.parseInt(hhAttr.value);
                    GroupMatch mmAttr = GroupLookup.get(timeProps, "mm");
                    Objects.requireNonNull(mmAttr);
                    int minutes = Integer.parseInt(mmAttr.value);
                    GroupMatch ssAttr = GroupLookup.get(timeProps, "ss");
                    Objects.requireNonNull(ssAttr);
                    int seconds = Integer.parseInt(ssAttr.value);
                    GroupMatch sssAttr = GroupLookup.get(timeProps, "sss");
                    Objects.requireNonNull(sssAttr);
                    int milliseconds = Integer.parseInt(sssAttr.value);
                    result = new ClockTime(hours, minutes, seconds, milliseconds);
                }
                catch(CancellationException e) {
                    throw e;
                }
                catch(Throwable error) {
                    result = new FailureResult(error);
                }
                if(result instanceof FailureResult) {
                    result = null;
                }
                return (ClockTime)result;
            }
            case 25: {
                value.getClass();
                try {
                    // valueOf needs the exact constant name; any other string gives null instead
                    // of an exception.
                    return EnumTypeOne.valueOf(value);
                }
                catch(Exception e) {
                    return null;
                }
            }
            case 26: {
                value.getClass();
                try {
                    return PersistedChoice.valueOf(value);
                }
                catch(Exception e) {
                    return null;
                }
            }
            case 27: {
                value.getClass();
                try {
                    return PersistedSetting.valueOf(value);
                }
                catch(Exception e) {
                    return null;
                }
            }
            default: {
                value.getClass();
                try {
                    return PersistedVariant.valueOf(value);
                }
                catch(Exception e) {
                    return null;
                }
            }
        }
    }

    @Override
    public Object getExecutor(ServiceLocator locator) {
        // Fetches the Executor bound under BackgroundExecutorTag from the locator, fails at
        // getClass if the lookup returned null, and wraps the result through ExecutorsHelper.
        Object instance = locator.get(new QualifiedType(BackgroundExecutorTag.class, Executor.class));
        instance.getClass();
        Executor executor = (Executor)instance;
        return ExecutorsHelper.wrap(executor);
    }

    /**
     * Starts from the display's rect size. Outside multi-window mode it adds the navigation bar
     * height to the bottom if that lands exactly on the real display height, and otherwise to the
     * right if that lands on the real width. For example, bottom 1794, bar 126 and real height
     * 1920 give a bottom of 1920.
     */
    @Override
    public Rect getWindowVisibleRect(Activity activity) {
        Rect result = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(result);
        if(!activity.isInMultiWindowMode()) {
            Point displaySize = new Point();
            display.getRealSize(displaySize);
            Resources resources = activity.getResources();
            // getIdentifier returns 0 when the platform has no navigation_bar_height resource, and
            // a height of 0 is used in that case.
            int verticalSpecialHeight = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            int verticalNavBarHeight = verticalSpecialHeight > 0 ? resources.getDimensionPixelSize(verticalSpecialHeight) : 0;
            int horizontalVisibleEdge = result.bottom + verticalNavBarHeight;
            if(horizontalVisibleEdge == displaySize.y) {
                result.bottom = horizontalVisibleEdge;
            }
            else {
                int verticalVisibleEdge = result.right + verticalNavBarHeight;
                if(verticalVisibleEdge == displaySize.x) {
                    result.right = verticalVisibleEdge;
                }
            }
        }
        return result;
    }

    @Override
    public String toStringValue(Object rawList) {
        // The counterpart of parseValue: id 3 prints through String.valueOf(double), id 7 through
        // ClockTime.toString, and the rest through the enum's toString. A null value throws
        // NullPointerException.
        switch(id) {
            case 3: {
                return String.valueOf(((Number)rawList).doubleValue());
            }
            case 7: {
                ClockTime time = (ClockTime)rawList;
                time.getClass();
                return time.toString();
            }
            case 25: {
                Enum enum4 = (Enum)rawList;
                enum4.getClass();
                return enum4.toString();
            }
            case 26: {
                Enum enum3 = (Enum)rawList;
                enum3.getClass();
                return enum3.toString();
            }
            case 27: {
                Enum enum2 = (Enum)rawList;
                enum2.getClass();
                return enum2.toString();
            }
            default: {
                Enum e = (Enum)rawList;
                e.getClass();
                return e.toString();
            }
        }
    }

    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES, which makes the returned PackageInfo carry its
        // signatures array.
        return pm.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public String toString() {
        // Only id 8 has a fixed name; the others fall back to Object's default form.
        switch(this.id) {
            case 8: {
                return "NeverEqualPolicy";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void checkHierarchy(ClassModel klass, ArrayList unresolved) {
        // Only id 10 reacts, throwing with the class name and the unresolved list; other ids
        // return without doing anything.
        switch(this.id) {
            case 10: {
                throw new IllegalStateException("Incomplete hierarchy for class " + klass.getName() + ", unresolved classes " + unresolved);
            }
            default: {
            }
        }
    }

    @Override
    public void checkVisibility(DeclarationDesc desc) {
        // Id 10 throws for any descriptor. Other ids throw only for a null descriptor, using the
        // standard @NotNull argument message.
        switch(this.id) {
            case 10: {
                desc.getClass();
                throw new IllegalStateException("Cannot infer visibility for " + desc);
            }
            default: {
                if(desc == null) {
                    String description = "descriptor";
                    Object[] args = new Object[]{description, "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1", "reportCannotInferVisibility"};
                    throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
                }
            }
        }
    }
}
