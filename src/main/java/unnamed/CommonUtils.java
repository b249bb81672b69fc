package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.StrictMode;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReadableArray;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every member is static and the class is abstract, so it works as a namespace and is not
 * instantiated.
 */
public abstract class CommonUtils {
    /**
     * Cache for getCurrentProcessName. Null means not yet resolved, and a failed /proc read stores
     * null again, so the lookup is retried on the next call.
     */
    public static String processName;
    /**
     * Process id cached by getCurrentProcessName on older SDKs; 0 means it has not been read yet.
     */
    public static int cachedPid;
    public static Boolean cachedFlag;
    /**
     * The four constants assigned in the static block are not compile-time constants, so other
     * classes read them at run time. gapXLarge has an inline literal initializer, so the compiler
     * copies its value into callers.
     */
    public static final int defaultPadding;
    public static final int gapMedium;
    public static final int gapLarge;
    public static final int gapSmall;
    public static final int gapXLarge = 15;

    static {
        // Runs once when the class is initialized, before any of these fields can be read.
        defaultPadding = 9;
        gapMedium = 6;
        gapLarge = 10;
        gapSmall = 5;
    }

    /**
     * Returns the view's position in its window as a Point, moved left and up by the root insets
     * unless ViewFlags.skipInsetAdjust is set.
     */
    public static final Point getViewLocationInWindow(View view) {
        // getLocationInWindow fills index 0 with x and index 1 with y.
        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        // With the flag set, the raw window coordinates are returned unchanged.
        if (!ViewFlags.skipInsetAdjust) {
            WeakHashMap tags = ViewCompatRegistry.tags;
            WindowInsetsCompat insets = WindowInsetsLookup.rootInsets(view);
            // When the root has no insets, the unadjusted location is kept.
            if (insets != null) {
                Insets systemInsets = insets.impl.getInsets(129);
                // Only the left and top insets are subtracted. For example, a location of (100,
                // 250) with left inset 0 and top inset 80 becomes (100, 170).
                viewLocation[0] -= systemInsets.left;
                viewLocation[1] -= systemInsets.top;
            }
        }
        return new Point(viewLocation[0], viewLocation[1]);
    }

    /**
     * Builds a ConstructorSubstitution by pairing, position by position, the constructor of each
     * entry of first with the default type of the matching entry of second, wrapped in a
     * SemanticsValue.
     */
    public static final ConstructorSubstitution mergeSemanticsMaps(SemanticsNode first, SemanticsNode second) {
        first.getParameters().size();
        second.getParameters().size();
        Iterable firstEntries = first.getParameters();
        // collectionSizeOrDefault gives the size as a capacity hint when the iterable is a
        // collection, and 10 otherwise.
        ArrayList firstConverted = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(firstEntries, 10));
        for (SemanticsEntry entry : (Iterable<SemanticsEntry>) firstEntries) {
            firstConverted.add(entry.getConstructor());
        }

        Iterable secondEntries = second.getParameters();
        ArrayList secondConverted = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(secondEntries, 10));
        for (SemanticsEntry entry : (Iterable<SemanticsEntry>) secondEntries) {
            FlexibleType value = entry.getDefaultType();
            secondConverted.add(new SemanticsValue(value));
        }

        // zip stops at the shorter list, so surplus entries on either side are dropped. With 3
        // entries in first and 2 in second, the map gets 2 pairs.
        Map mergedResult = MapLookup.pairsToMap(CollectionOpsKt.zip(firstConverted, secondConverted));
        return new ConstructorSubstitution(mergedResult, 1);
    }

    /**
     * Gathers metadata from result into metadataToAppend, merges in every extra list, and stores
     * the outcome on output only when at least one entry survives.
     */
    public static void mergeFrameMetrics(int command, MetadataList result, MetadataOutput output, MetadataList metadataToAppend, MetadataList... additionalOptions) {
        // A null list to append to starts from a fresh empty MetadataList.
        if (metadataToAppend == null) {
            metadataToAppend = new MetadataList();
        }

        if (result != null) {
            for (int i = 0; i < result.entries.length; ++i) {
                MetadataItem item = result.entries[i];
                // Entries of result that are not NamedEntry are not carried over.
                if (item instanceof NamedEntry) {
                    // Checking frame metadata
                    NamedEntry frameNumberMeta = (NamedEntry) item;
                    // The capture fps entry is kept only for command 2; every other named entry is
                    // always kept.
                    if (frameNumberMeta.key.equals("com.android.capture.fps")) {
                        if (command == 2) {
                            // append's return value replaces the running list, so the running list
                            // must be reassigned after each append.
                            metadataToAppend = metadataToAppend.append(frameNumberMeta);
                        }
                    } else {
                        metadataToAppend = metadataToAppend.append(frameNumberMeta);
                    }
                }
            }
        }

        // Extra lists are merged in argument order after the entries from result.
        for (MetadataList options : additionalOptions) {
            metadataToAppend = metadataToAppend.merge(options);
        }

        // An empty outcome leaves output.metadata as it was, instead of overwriting it with an
        // empty list.
        if (metadataToAppend.entries.length > 0) {
            output.metadata = metadataToAppend;
        }
    }

    /**
     * Joins the arrays in argument order into one new array. It returns null when their total
     * length would exceed Integer.MAX_VALUE, and an empty array when no arrays are given.
     */
    public static byte[] concatByteArrays(byte[]... arrays) {
        int totalSize = 0;

        for (byte[] ba : arrays) {
            // The check is written as total > MAX - length so it cannot overflow itself. With a
            // running total of 2,000,000,000 and a next length of 200,000,000, the limit
            // 1,947,483,647 is below the total, so the method logs and returns null.
            if (totalSize > 2147483647 - ba.length) {
                Logger2.error("exceeded size limit");
                return null;
            }

            totalSize += ba.length;
        }

        // The size is fully known before allocation, so the copy pass below needs no bounds checks
        // of its own.
        byte[] result = new byte[totalSize];
        int index = 0;
        // The second pass copies each array at the running index, keeping argument order.
        for (byte[] ba : arrays) {
            System.arraycopy(ba, 0, result, index, ba.length);
            index += ba.length;
        }
        return result;
    }

    /**
     * Adds s with a '+' separator only when the builder already has text. Appending "a" and then
     * "b" to an empty builder gives "a+b", with no leading plus.
     */
    public static final void appendJoined(StringBuilder builder, String s) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(s);
    }

    /**
     * XORs count bytes read at the current positions of x and y and writes them to out, advancing
     * all three buffer positions by count.
     */
    public static final void xorBuffers(ByteBuffer out, ByteBuffer x, ByteBuffer y, int count) {
        // All three buffers are checked for count remaining bytes before anything is read, so a
        // failed check leaves every position untouched.
        if (count < 0 || x.remaining() < count || y.remaining() < count || out.remaining() < count) {
            Preconditions.fail("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return;
        }

        for (int i = 0; i < count; ++i) {
            out.put((byte) (x.get() ^ y.get()));
        }
    }

    /**
     * Returns a new array of length bytes, where byte i is x[xOffset + i] XOR y[i]; y is always
     * read from index 0.
     */
    public static final byte[] xorBytes(byte[] x, int xOffset, byte[] y, int length) {
        // The x test is the subtraction form of xOffset + length > x.length. For x of length 10
        // and xOffset 4, length 6 passes (10 - 6 = 4) and length 7 fails. y needs at least length
        // bytes.
        if ((length < 0) || (x.length - length < xOffset) || (y.length - length < 0)) {
            Preconditions.fail("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
            return null;
        }

        byte[] result = new byte[length];
        for (int i = 0; i < length; ++i) {
            result[i] = (byte) (x[i + xOffset] ^ y[i]);
        }
        return result;
    }

    /**
     * Only arrays of equal length are accepted; the whole of both arrays is XORed from offset 0.
     */
    public static final byte[] xorBytesSameLength(byte[] x, byte[] y) {
        if (x.length == y.length) {
            return xorBytes(x, 0, y, x.length);
        }

        Preconditions.fail("The lengths of x and y should match.");
        return null;
    }

    /**
     * Returns the ComposableBlockValue kept in the current composer slot, rebuilding it through
     * resolver.factory when key has changed or the slot is still empty.
     */
    public static final ComposableBlockValue rememberCachedValue(ValueResolver resolver, String key, Composer composer) {
        Object remembered;
        // changed(key) is called before rememberedValue so the slots are used in the same order on
        // every composition; swapping the two calls would compare against the wrong slot.
        boolean changed = ((ComposerImpl) composer).changed(key);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        remembered = composerImpl.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            // The factory receives the default value and the key, and its result is stored so
            // later compositions with the same key reuse it.
            remembered = (ComposableBlockValue) resolver.factory.invoke(ComposableBlockValue.DEFAULT, key);
            composerImpl.updateRememberedValue(remembered);
        }

        return (ComposableBlockValue) remembered;
    }

    /**
     * Calls the same factory as rememberCachedValue but with no caching, so the factory runs on
     * every call.
     */
    public static final ComposableBlockValue resolveValue(ValueResolver resolver, Object key) {
        return (ComposableBlockValue) resolver.factory.invoke(ComposableBlockValue.DEFAULT, key);
    }

    /**
     * Builds packed padding with left set to 0, top and bottom copied from originalInsets, and
     * right copied only when bit value 4 is set in inset. For example, inset 4 keeps the right
     * edge and inset 3 gives 0.
     */
    public static long withTopInset(int inset, long originalInsets) {
        return PaddingValuesFactory.create(0, EdgeInsetsUtil.top(originalInsets),
                (inset & 4) != 0 ? EdgeInsetsUtil.right(originalInsets) : 0, EdgeInsetsUtil.bottom(originalInsets));
    }

    /**
     * Unpacks the four edges and repacks them in the same left, top, right, bottom order through
     * PaddingValuesFactory.
     */
    public static final long toInsetsRect(long rect) {
        return PaddingValuesFactory.create(EdgeInsetsUtil.left(rect), EdgeInsetsUtil.top(rect), EdgeInsetsUtil.right(rect),
                EdgeInsetsUtil.bottom(rect));
    }

    /**
     * Reads the list stored at the given field offset of target. If it is not mutable, it swaps in
     * a mutable copy and writes it back, so later calls find the copy.
     */
    public static SourceCollection ensureCapacityArray(long key, Object target) {
        SourceCollection list = (SourceCollection) UnsafeAccess.getObject(key, target);
        if (!((MutableObjectList) list).mutable) {
            MutableObjectList mutable2 = (MutableObjectList) list;
            int size = mutable2.size;
            // Capacity doubles the current size, or is 10 for an empty list. A size of 6 gives a
            // copy with room for 12.
            list = mutable2.copyWithCapacity(size == 0 ? 10 : size << 1);
            UnsafeAccess.putObject(target, key, list);
        }

        return list;
    }

    /**
     * Composable that draws a text field's decoration: label, placeholder, leading and trailing
     * content, and container. One transition keyed on FieldState animates the label progress,
     * placeholder alpha, affix alpha and label colors. FieldType ordinal 0 uses the filled layout
     * and ordinal 1 the outlined layout. changed and changed1 carry the caller's per-parameter
     * change bits.
     */
    public static final void DecoratedTextField(FieldType type, CharSequence text, Function2 value,
            PositionAnchor labelPosition, ComposableBlock label, Function2 content2, Function2 decoration,
            Function2 visualTransformation, boolean enabled, boolean fieldEnabled, boolean readOnly,
            Collector interactionSource, PaddingValues contentPadding, TextFieldColors colors,
            Function2 outputTransformation, Composer composer, int changed, int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must be the same on every composition so the composer can match this
        // call's slots.
        composerImpl.startRestartGroup(546805032);
        int flags;
        // Each parameter owns a group of three bits, starting at 0x6 and shifting by three for
        // each parameter. When the caller left a slot at zero, the composer compares the argument
        // and writes the higher bit (changed, 4 here) or the lower bit (same, 2 here).
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(type.ordinal()) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changedInstance(text) ? 32 : 16;
        }
        // Third slot, for value: 256 marks it changed and 128 marks it the same.
        int dirty = (changed & 0x180) == 0 ? flags | (composerImpl.changedInstance(value) ? 256 : 128) : flags;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(labelPosition) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(label) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(content2) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(decoration) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(visualTransformation) ? 8388608 : 4194304;
        }
        // These two slots, and the first slot of changed1, compare a null constant rather than one
        // of the arguments.
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 67108864 : 33554432;
        }
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composerImpl.changedInstance(null) ? 536870912 : 268435456) : dirty;
        int flags1;
        // The second flag word carries the parameters from enabled onward, using the same
        // three-bit slots starting again at 0x6.
        if ((changed1 & 6) == 0) {
            flags1 = changed1 | (composerImpl.changedInstance(null) ? 4 : 2);
        } else {
            flags1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            flags1 |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            flags1 |= composerImpl.changed(fieldEnabled) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            flags1 |= composerImpl.changed(readOnly) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            flags1 |= composerImpl.changed(interactionSource) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            flags1 |= composerImpl.changed(contentPadding) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            flags1 |= composerImpl.changed(colors) ? 1048576 : 524288;
        }
        int dirty1 = (changed1 & 0xc00000) == 0 ? flags1 | (composerImpl.changedInstance(outputTransformation) ? 8388608 : 4194304) : flags1;
        // The mask keeps bit 0 plus the lower "same" bit of each slot. 306783378 is 0x12492492 and
        // 4793490 is 0x492492, the values when every slot is marked same, so the body runs when
        // any slot differs or the composer asks to execute.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            // collectState turns the interaction source into a State whose value says whether the
            // field is focused. That value picks both the input state and the focused colors.
            boolean focused = (Boolean) LoggerUtils.collectState(interactionSource, composerImpl, dirty1 >> 12 & 0xe).getValue();
            FieldState unfocusedNotEmpty = FieldState.UnfocusedNotEmpty;
            FieldState unfocusedEmpty = FieldState.UnfocusedEmpty;
            FieldState focusedState = FieldState.Focused;
            // Focus wins first; otherwise empty text gives UnfocusedEmpty. An unfocused field
            // holding "ab" is UnfocusedNotEmpty.
            FieldState inputState = focused ? focusedState : text.length() == 0 ? unfocusedEmpty : unfocusedNotEmpty;
            long labelColor;
            // Priority order is fieldEnabled false first, then readOnly, then focus, and otherwise
            // the unfocused color. The same order picks the placeholder and icon colors below.
            if (!fieldEnabled) {
                labelColor = colors.disabledLabelColor;
            } else if (readOnly) {
                labelColor = colors.errorLabelColor;
            } else if (focused) {
                labelColor = colors.focusedLabelColor;
            } else {
                labelColor = colors.unfocusedLabelColor;
            }
            TextStyleHolder typography = (TextStyleHolder) composerImpl.consume(TextStyleKeys.localTypography);
            TextDrawState primaryStyle = typography.primaryStyle;
            TextDrawState secondaryStyle = typography.secondaryStyle;
            long primaryColor = primaryStyle.getColor();
            int unusedId = ProvidableColor.defaultId;
            long unspecified = ProvidableColor.UNSPECIFIED;
            boolean useLabelColor;
            // True when exactly one of the two styles has an unspecified color, so the check works
            // as an exclusive-or. An unspecified primary with a specified secondary gives true;
            // two unspecified colors give false.
            if (ProvidableColor.isSame(primaryColor, unspecified) && !ProvidableColor.isSame(secondaryStyle.getColor(), unspecified)
                    || !ProvidableColor.isSame(primaryStyle.getColor(), unspecified) && ProvidableColor.isSame(secondaryStyle.getColor(), unspecified)) {
                useLabelColor = true;
            } else {
                useLabelColor = false;
            }
            long secondaryColor = secondaryStyle.getColor();
            // The secondary color takes the label color only when useLabelColor holds and the
            // style color is exactly 16.
            if (useLabelColor && secondaryColor == 16L) {
                secondaryColor = labelColor;
            }
            long primaryTextColor = primaryStyle.getColor();
            if (useLabelColor && primaryTextColor == 16L) {
                primaryTextColor = labelColor;
            }
            int hasLabel;
            if (label != null) {
                hasLabel = 1;
            } else {
                hasLabel = 0;
            }
            // One transition drives every animation below. Each animate call takes its start value
            // from the current state and its target value from the target state.
            TransitionState transition = TransitionUtils.updateTransition(inputState, "TextFieldInputState", composerImpl, 48, 0);
            CurrentStateHolder currentState = transition.currentStateHolder;
            StateValue targetState = transition.targetStateHolder;
            FloatSpec spatialSpec = ColorSpecs.specFor(MotionSpeed.FastSpatial, composerImpl);
            TransitionSpec floatConverter = ComposeHelpers.transitionSpec;

            // Label progress: 0 while an empty field shows its label in place, otherwise 1
            FieldState currentPhase = (FieldState) currentState.read();
            // The same replace-group key is used for the current-state and target-state mappings,
            // so both calls keep matching slot layouts.
            composerImpl.startReplaceGroup(-1436405362);
            int phaseOrdinal = currentPhase.ordinal();
            // Declared early with 0 because the affix target branch below assigns 1 only in some
            // cases, and ordinal 1 with a label relies on this default.
            float affixTarget = 0.0F;
            float labelStart;
            // Ordinals 0 and 2 map to 1, and ordinal 1 maps to 0 with a label and to 1 without
            // one. Any other ordinal reports through WhenErrors.noBranch and leaves the method.
            if (phaseOrdinal != 0) {
                if (phaseOrdinal != 1) {
                    if (phaseOrdinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    labelStart = 1.0F;
                } else if (hasLabel != 0) {
                    labelStart = 0.0F;
                } else {
                    labelStart = 1.0F;
                }
            } else {
                labelStart = 1.0F;
            }
            composerImpl.end(false);
            Float labelStartValue = labelStart;
            // The target mapping repeats the current mapping so both ends of the animation come
            // from the same rule.
            FieldState targetPhase = (FieldState) targetState.getValue();
            composerImpl.startReplaceGroup(-1436405362);
            int targetOrdinal = targetPhase.ordinal();
            float labelTarget;
            if (targetOrdinal != 0) {
                if (targetOrdinal != 1) {
                    if (targetOrdinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    labelTarget = 1.0F;
                } else if (hasLabel != 0) {
                    labelTarget = 0.0F;
                } else {
                    labelTarget = 1.0F;
                }
            } else {
                labelTarget = 1.0F;
            }
            composerImpl.end(false);
            Float labelTargetValue = labelTarget;
            transition.getSegment();
            composerImpl.startReplaceGroup(-709912974);
            composerImpl.end(false);
            // The label progress animates with the fast spatial spec between the two mapped
            // floats.
            AnimationValue labelProgress = TransitionUtils.animate(transition, labelStartValue, labelTargetValue, spatialSpec, floatConverter, composerImpl, 196608);
            MotionSpeed fastEffects = MotionSpeed.FastEffects;
            FloatSpec fastSpec = ColorSpecs.specFor(fastEffects, composerImpl);
            FloatSpec slowSpec = ColorSpecs.specFor(MotionSpeed.SlowEffects, composerImpl);

            // Placeholder alpha
            FieldState placeholderPhase = (FieldState) currentState.read();
            composerImpl.startReplaceGroup(-1093194547);
            // Ordinal 0 maps to 1 and ordinal 2 to 0; ordinal 1 maps to 1 only when there is no
            // label, so the placeholder stays hidden when a label occupies the empty field.
            int placeholderOrdinal = placeholderPhase.ordinal();
            float placeholderStart;
            if (placeholderOrdinal != 0) {
                if (placeholderOrdinal != 1) {
                    if (placeholderOrdinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    placeholderStart = 0.0F;
                } else if (hasLabel == 0) {
                    placeholderStart = 1.0F;
                } else {
                    placeholderStart = 0.0F;
                }
            } else {
                placeholderStart = 1.0F;
            }
            composerImpl.end(false);
            Float placeholderStartValue = placeholderStart;
            FieldState placeholderTargetPhase = (FieldState) targetState.getValue();
            composerImpl.startReplaceGroup(-1093194547);
            int placeholderTargetOrdinal = placeholderTargetPhase.ordinal();
            float placeholderTarget;
            if (placeholderTargetOrdinal != 0) {
                if (placeholderTargetOrdinal != 1) {
                    if (placeholderTargetOrdinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    placeholderTarget = 0.0F;
                } else if (hasLabel == 0) {
                    placeholderTarget = 1.0F;
                } else {
                    placeholderTarget = 0.0F;
                }
            } else {
                placeholderTarget = 1.0F;
            }
            composerImpl.end(false);
            Float placeholderTargetValue = placeholderTarget;
            TransitionScope segment = transition.getSegment();
            composerImpl.startReplaceGroup(-984009111);
            // The fast spec is used unless the segment matches (unfocusedEmpty, focusedState) or
            // (unfocusedNotEmpty, unfocusedEmpty) without first matching (focusedState,
            // unfocusedEmpty); those two segments fade with the slow spec.
            FloatSpec placeholderSpec = segment.isTransitioningTo(focusedState, unfocusedEmpty)
                    || !segment.isTransitioningTo(unfocusedEmpty, focusedState) && !segment.isTransitioningTo(unfocusedNotEmpty, unfocusedEmpty)
                    ? fastSpec : slowSpec;
            composerImpl.end(false);
            AnimationValue placeholderAlpha = TransitionUtils.animate(transition, placeholderStartValue, placeholderTargetValue, placeholderSpec, floatConverter, composerImpl, 196608);

            // Prefix and suffix alpha
            FieldState affixPhase = (FieldState) currentState.read();
            composerImpl.startReplaceGroup(-1258455321);
            int affixOrdinal = affixPhase.ordinal();
            float affixStart;
            // For the start value, ordinals 0 and 2 give 1, and ordinal 1 gives 0 with a label and
            // 1 without.
            if (affixOrdinal != 0) {
                if (affixOrdinal != 1) {
                    if (affixOrdinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    affixStart = 1.0F;
                } else if (hasLabel != 0) {
                    affixStart = 0.0F;
                } else {
                    affixStart = 1.0F;
                }
            } else {
                affixStart = 1.0F;
            }
            composerImpl.end(false);
            Float affixStartValue = affixStart;
            FieldState affixTargetPhase = (FieldState) targetState.getValue();
            composerImpl.startReplaceGroup(-1258455321);
            int affixTargetOrdinal = affixTargetPhase.ordinal();
            if (affixTargetOrdinal != 0) {
                if (affixTargetOrdinal != 1) {
                    if (affixTargetOrdinal != 2) {
                        WhenErrors.noBranch();
                        return;
                    }
                    affixTarget = 1.0F;
                } else if (hasLabel == 0) {
                    affixTarget = 1.0F;
                }
            } else {
                affixTarget = 1.0F;
            }
            composerImpl.end(false);
            Float affixTargetValue = affixTarget;
            transition.getSegment();
            composerImpl.startReplaceGroup(2126293195);
            composerImpl.end(false);
            AnimationValue affixAlpha = TransitionUtils.animate(transition, affixStartValue, affixTargetValue, fastSpec, floatConverter, composerImpl, 196608);
            FloatSpec colorSpec = ColorSpecs.specFor(fastEffects, composerImpl);

            // Label text color
            FieldState textColorPhase = (FieldState) targetState.getValue();
            composerImpl.startReplaceGroup(-12973394);
            // STATE_MAP turns a FieldState ordinal into a case number; case 1 picks the secondary
            // color and every other case picks the primary color.
            int[] stateMap = FieldStateMappings.STATE_MAP;
            long targetTextColor;
            switch (stateMap[textColorPhase.ordinal()]) {
                case 1:
                    targetTextColor = secondaryColor;
                    break;
                default:
                    targetTextColor = primaryTextColor;
                    break;
            }
            composerImpl.end(false);
            // The vector converter is remembered per color space and rebuilt when the target
            // color's space changes, so the color animation interpolates in that space.
            ColorSpaceRef colorSpace = ProvidableColor.colorSpace(targetTextColor);
            boolean colorSpaceChanged = composerImpl.changed(colorSpace);
            Object converterValue = composerImpl.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (colorSpaceChanged || converterValue == empty) {
                Listener toVector = Listener.INSTANCE;
                VectorToColor fromVector = new VectorToColor(colorSpace, 9);
                TransitionSpec converter = new TransitionSpec(toVector, fromVector);
                composerImpl.updateRememberedValue(converter);
                converterValue = converter;
            }
            TransitionSpec textConverter = (TransitionSpec) converterValue;
            FieldState currentTextPhase = (FieldState) currentState.read();
            composerImpl.startReplaceGroup(-12973394);
            long currentTextColor;
            switch (stateMap[currentTextPhase.ordinal()]) {
                case 1:
                    currentTextColor = secondaryColor;
                    break;
                default:
                    currentTextColor = primaryTextColor;
                    break;
            }
            composerImpl.end(false);
            ProvidableColor startColor = new ProvidableColor(currentTextColor);
            FieldState endTextPhase = (FieldState) targetState.getValue();
            composerImpl.startReplaceGroup(-12973394);
            // secondaryColor is reused as the end color. Case 1 keeps it and other cases overwrite
            // it with primaryTextColor, so after this switch it no longer holds the style's
            // secondary color.
            switch (stateMap[endTextPhase.ordinal()]) {
                case 1:
                    break;
                default:
                    secondaryColor = primaryTextColor;
                    break;
            }
            composerImpl.end(false);
            // The label text color animates between the current-state pick and the target-state
            // pick with the fast effects spec.
            ProvidableColor endColor = new ProvidableColor(secondaryColor);
            transition.getSegment();
            composerImpl.startReplaceGroup(1954111929);
            composerImpl.end(false);
            AnimationValue labelTextColor = TransitionUtils.animate(transition, startColor, endColor, colorSpec, textConverter, composerImpl, 196608);

            // Label content color
            targetState.getValue();
            composerImpl.startReplaceGroup(-464752477);
            composerImpl.end(false);
            // Start and end below are both labelColor, so this animation's value is labelColor.
            // The empty replace groups keep the same group shape as the text color block.
            ColorSpaceRef labelColorSpace = ProvidableColor.colorSpace(labelColor);
            boolean labelColorSpaceChanged = composerImpl.changed(labelColorSpace);
            Object labelConverterValue = composerImpl.rememberedValue();
            if (labelColorSpaceChanged || labelConverterValue == empty) {
                Listener toVector = Listener.INSTANCE;
                VectorToColor fromVector = new VectorToColor(labelColorSpace, 9);
                TransitionSpec converter = new TransitionSpec(toVector, fromVector);
                composerImpl.updateRememberedValue(converter);
                labelConverterValue = converter;
            }
            TransitionSpec labelConverter = (TransitionSpec) labelConverterValue;
            currentState.read();
            composerImpl.startReplaceGroup(-464752477);
            composerImpl.end(false);
            ProvidableColor labelStartColor = new ProvidableColor(labelColor);
            targetState.getValue();
            composerImpl.startReplaceGroup(-464752477);
            composerImpl.end(false);
            ProvidableColor labelEndColor = new ProvidableColor(labelColor);
            transition.getSegment();
            composerImpl.startReplaceGroup(1190923886);
            composerImpl.end(false);
            AnimationValue labelContentColor = TransitionUtils.animate(transition, labelStartColor, labelEndColor, colorSpec, labelConverter, composerImpl, 196608);
            // One FocusFlags object is created on the first composition and kept in its slot for
            // later ones; the label lambda receives it.
            Object focusFlagsValue = composerImpl.rememberedValue();
            if (focusFlagsValue == empty) {
                focusFlagsValue = new FocusFlags();
                composerImpl.updateRememberedValue(focusFlagsValue);
            }
            FocusFlags focusFlags = (FocusFlags) focusFlagsValue;
            ComposableLambda labelContent;
            // A null label still opens a replace group, with a key one lower than the label
            // branch, so the two branches never share slots.
            if (label == null) {
                composerImpl.startReplaceGroup(-1891724857);
                composerImpl.end(false);
                labelContent = null;
            } else {
                composerImpl.startReplaceGroup(-1891724856);
                // The label lambda captures both styles, the progress and both color animations,
                // so it reads their current values when it draws.
                labelContent = CompositionHelpers.rememberLambda(-1076580032, new LabelContent(primaryStyle, secondaryStyle,
                        labelProgress, labelContentColor, useLabelColor, labelTextColor, label, focusFlags), composerImpl);
                composerImpl.end(false);
            }
            long placeholderColor = !fieldEnabled ? colors.disabledPlaceholderColor : readOnly ? colors.errorPlaceholderColor
                    : focused ? colors.focusedPlaceholderColor : colors.unfocusedPlaceholderColor;
            // The derived state over placeholderAlpha is built once and remembered. Readers
            // recompose when the derived value changes, not on every alpha frame.
            Object showPlaceholderValue = composerImpl.rememberedValue();
            if (showPlaceholderValue == empty) {
                StatePolicies policy = StatePolicies.DEFAULT;
                showPlaceholderValue = StateHelpers.derivedStateOf(new DerivedCondition(placeholderAlpha, 12), policy);
                composerImpl.updateRememberedValue(showPlaceholderValue);
            }
            ReadableState showPlaceholder = (ReadableState) showPlaceholderValue;
            ComposableLambda placeholderContent;
            // The placeholder is composed only when content2 exists, the text is empty and the
            // derived state reports true.
            if (content2 != null && text.length() == 0 && (Boolean) showPlaceholder.getValue()) {
                composerImpl.startReplaceGroup(-1890614312);
                placeholderContent = CompositionHelpers.rememberLambda(1405547205,
                        new PlaceholderContent(placeholderAlpha, placeholderColor, primaryStyle, content2), composerImpl);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1890217110);
                composerImpl.end(false);
                placeholderContent = null;
            }
            Object showAffixValue = composerImpl.rememberedValue();
            if (showAffixValue == empty) {
                StatePolicies policy = StatePolicies.DEFAULT;
                showAffixValue = StateHelpers.derivedStateOf(new DerivedCondition(affixAlpha, 13), policy);
                composerImpl.updateRememberedValue(showAffixValue);
            }
            ReadableState showAffix = (ReadableState) showAffixValue;
            composerImpl.startReplaceGroup(-1889500886);
            composerImpl.end(false);
            composerImpl.startReplaceGroup(-1888924534);
            composerImpl.end(false);
            long leadingColor = !fieldEnabled ? colors.disabledLeadingIconColor : readOnly ? colors.errorLeadingIconColor
                    : focused ? colors.focusedLeadingIconColor : colors.unfocusedLeadingIconColor;
            ComposableLambda leadingContent;
            // A missing leading slot gives null content; otherwise the lambda draws decoration in
            // leadingColor.
            if (decoration == null) {
                composerImpl.startReplaceGroup(-1888749663);
                composerImpl.end(false);
                leadingContent = null;
            } else {
                composerImpl.startReplaceGroup(-1888749662);
                leadingContent = CompositionHelpers.rememberLambda(-1736293487, new ColorContentLambda(leadingColor, decoration, 3, (byte) 0), composerImpl);
                composerImpl.end(false);
            }
            long trailingColor = !fieldEnabled ? colors.disabledTrailingIconColor : readOnly ? colors.errorTrailingIconColor
                    : focused ? colors.focusedTrailingIconColor : colors.unfocusedTrailingIconColor;
            ComposableLambda trailingContent;
            // Same pattern for the trailing slot, which draws visualTransformation in
            // trailingColor.
            if (visualTransformation == null) {
                composerImpl.startReplaceGroup(-1888469888);
                composerImpl.end(false);
                trailingContent = null;
            } else {
                composerImpl.startReplaceGroup(-1888469887);
                trailingContent = CompositionHelpers.rememberLambda(1334518521, new ColorContentLambda(trailingColor, visualTransformation, 4, (byte) 0), composerImpl);
                composerImpl.end(false);
            }
            composerImpl.startReplaceGroup(-1888176380);
            composerImpl.end(false);
            int typeOrdinal = type.ordinal();
            // Ordinal 1 takes the outlined layout, ordinal 0 the filled layout, and any other
            // value reports through noBranch and leaves the method.
            if (typeOrdinal != 0) {
                if (typeOrdinal != 1) {
                    composerImpl.startReplaceGroup(493292232);
                    composerImpl.end(false);
                    WhenErrors.noBranch();
                    return;
                }
                composerImpl.startReplaceGroup(-1886778186);
                // The label size starts at a packed 0 and lives in mutable state shared by the
                // container lambda and the size callback, so the outline can react to the measured
                // label.
                Object labelSizeValue = composerImpl.rememberedValue();
                if (labelSizeValue == empty) {
                    labelSizeValue = StateHelpers.mutableStateOf(new PackedSize(0L));
                    composerImpl.updateRememberedValue(labelSizeValue);
                }
                MutableValueState labelSize = (MutableValueState) labelSizeValue;
                ComposableLambda container = CompositionHelpers.rememberLambda(528115858,
                        new ContainerContent(12, labelSize, labelPosition, contentPadding, outputTransformation), composerImpl);
                StateValueReference progressRef = new StateValueReference(0, 8, ReadableState.class, labelProgress, "value", "getValue()Ljava/lang/Object;");
                LabelProgress progress = new LabelProgress(progressRef);
                // (dirtyAll & 0x1c00) == 2048 is true when the labelPosition slot holds only its
                // changed bit. The non-short-circuit | makes changed(labelProgress) run every
                // time, keeping the slot order steady.
                boolean sizeChanged = (dirtyAll & 0x1c00) == 2048 | composerImpl.changed(labelProgress);
                Object sizeCallback = composerImpl.rememberedValue();
                if (sizeChanged || sizeCallback == empty) {
                    sizeCallback = new LabelSizeCallback(labelPosition, labelProgress, labelSize, 29);
                    composerImpl.updateRememberedValue(sizeCallback);
                }
                // The flag arguments move the caller's change bits into the callee's parameter
                // slots. For example, dirtyAll >> 3 & 0x70 moves value's 0x180 slot down one slot.
                OutlinedFieldLayout.layout(value, placeholderContent, labelContent, leadingContent, trailingContent, null, null, enabled,
                        labelPosition, progress, (Function1) sizeCallback, container, null, contentPadding, composerImpl,
                        dirtyAll >> 3 & 0x70 | 6 | dirty1 << 21 & 0xe000000 | dirtyAll << 18 & 0x70000000, 0xe000 & dirty1 >> 3 | 0x180);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1887830698);
                ComposableLambda container = CompositionHelpers.rememberLambda(-1729858187, new IndexedContent(5, outputTransformation), composerImpl);
                StateValueReference progressRef = new StateValueReference(0, 7, ReadableState.class, labelProgress, "value", "getValue()Ljava/lang/Object;");
                // The filled path has no size callback; it passes the label progress as a
                // LabelProgress reading the same state.
                PixelUtil.filledLayout(value, labelContent, placeholderContent, leadingContent, trailingContent, null, null, enabled,
                        labelPosition, new LabelProgress(progressRef), container, null, contentPadding, composerImpl,
                        dirtyAll >> 3 & 0x70 | 6 | dirty1 << 21 & 0xe000000 | dirtyAll << 18 & 0x70000000, dirty1 >> 6 & 0x1c00 | 0x30);
                composerImpl.end(false);
            }
        } else {
            // Nothing changed, so the composer skips to the end of this group and keeps the
            // earlier output.
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        // When a restart scope exists, its block replays this call with the original changed words
        // so recomposition re-evaluates from the same inputs.
        if (endRestartGroup != null) {
            endRestartGroup.block = new DecorationBoxRestart(type, text, value, labelPosition, label, content2, decoration,
                    visualTransformation, enabled, fieldEnabled, readOnly, interactionSource, contentPadding, colors,
                    outputTransformation, changed, changed1);
        }
    }

    /**
     * Composable wrapper that passes id, handleState and elevation to CursorHandleDrawer.draw when
     * any of them changed.
     */
    public static final void TextCursorHandle(final long id, final TextDrawState handleState, final Function2 elevation, Composer composer, int composerChanged) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(396611577);
        // The first two slots are always compared, whatever the caller passed; only the elevation
        // slot honours a caller-supplied value.
        int dirty = (composer2.changed(id) ? 4 : 2) | composerChanged | (composer2.changed(handleState) ? 32 : 16);
        if ((composerChanged & 0x180) == 0) {
            dirty |= (composer2.changedInstance(elevation) ? 256 : 128);
        }

        // 0x93 keeps bit 0 and the lower bit of the three slots; 0x92 means all three are the
        // same, so the draw is skipped.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x93) != 0x92)) {
            // dirty & 0x3FE passes the three slots on and drops bit 0.
            CursorHandleDrawer.draw(id, handleState, elevation, composer2, dirty & 0x3FE);
        } else {
            composer2.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CursorHandleRestart(id, handleState, elevation, composerChanged, 1);
        }
    }

    /**
     * Returns half the pixel size of the secondary text style's font size.
     */
    public static final float getCursorWidth(Composer composer) {
        LocalKey typographyKey = TextStyleKeys.localTypography;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        long fontSize = ((TextStyleHolder) composerImpl.consume(typographyKey)).secondaryStyle.spanStyle.fontSize;
        long fallback = ColorTokens2.fallbackSize;
        // Only sp-based sizes are used, anything else falls back to the default size
        long size = (0xFF00000000L & fontSize) != 4294967296L ? fallback : fontSize;
        return ((Densities) composerImpl.consume(ViewKeys.density)).textUnitToPx(size) / 2.0F;
    }

    /**
     * Composable that provides a ProvidableColor built from whichTypeface to ColorProvider.LOCAL
     * while event is composed.
     */
    public static final void ProvideTextColor(final long whichTypeface, final Function2 event, Composer composer, int insets) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(590397809);
        int dirty = (composer2.changed(whichTypeface) ? 4 : 2) | insets | (composer2.changedInstance(event) ? 32 : 16);

        // 0x13 covers bit 0 and the lower bits of both slots; 0x12 means both arguments are the
        // same, so providing is skipped.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12)) {
            // dirty & 0x70 passes on only the event slot, shifted into the content position of
            // provide.
            CompositionLocals.provide(
                    ColorProvider.LOCAL.provides(new ProvidableColor(whichTypeface)),
                    event,
                    composer2,
                    dirty & 0x70 | 0x8
            );
        } else {
            composer2.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // ColorContentLambda doubles as the restart block, receiving the color, the content
            // and the caller's flags.
            endRestartGroup.block = new ColorContentLambda(whichTypeface, event, insets);
        }
    }

    /**
     * Returns a copy of typeface at the user's adjusted weight, or null when the SDK is below 31,
     * the adjustment is Integer.MAX_VALUE or 0, or typeface is null. Callers keep the original
     * typeface on null.
     */
    public static Typeface createAdjustedTypeface(final Configuration configuration, final Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE && configuration.fontWeightAdjustment != 0 && typeface != null) {
            // The weight is clamped to 1..1000. For example, 400 + 300 gives 700, 900 + 300 clamps
            // to 1000, and 100 - 200 clamps to 1.
            final int adjustedWeight = Math.min(1000, Math.max(1, typeface.getWeight() + configuration.fontWeightAdjustment));
            return Typeface.create(typeface, adjustedWeight, typeface.isItalic());
        }
        return null;
    }

    /**
     * Returns 0 unless there are children, items and both views. With the flag false it counts
     * adapter positions; with it true it returns a pixel span.
     */
    public static int countItemsBetween(final ScrollState os, final ScrollLayout sp, final View vi1, final View vi2, final ViewHolder2 cs, final boolean isHorizontal) {
        if (cs.childCount() != 0 && os.itemCount() != 0 && vi1 != null && vi2 != null) {
            if (!isHorizontal) {
                // Inclusive count: positions 3 and 7 give |3 - 7| + 1 = 5, in either order.
                return Math.abs(ViewHolder2.position(vi1) - ViewHolder2.position(vi2)) + 1;
            }
            // The pixel distance from the start of vi1 to the end of vi2, capped at the layout's
            // total space.
            return Math.min(sp.totalSpace(), sp.decoratedEnd(vi2) - sp.decoratedStart(vi1));
        } else {
            return 0;
        }
    }

    /**
     * Returns 0 under the same guard as countItemsBetween. Otherwise it returns the lower adapter
     * position, or that position counted from the end when invert is set, and with the flag true
     * turns it into a pixel offset.
     */
    public static int getMinVisibleIndex(final ScrollState os, final ScrollLayout sp, final View vi1, final View vi2, final ViewHolder2 cs, final boolean isHorizontal, final boolean invert) {
        if (cs.childCount() != 0 && os.itemCount() != 0 && vi1 != null && vi2 != null) {
            final int minIndex = Math.min(ViewHolder2.position(vi1), ViewHolder2.position(vi2));
            final int maxIndex = Math.max(ViewHolder2.position(vi1), ViewHolder2.position(vi2));
            final int minVisibleItemIndex;
            if (invert) {
                // With invert set, the index counts from the end: 20 items and a higher position
                // of 7 give 20 - 7 - 1 = 12.
                minVisibleItemIndex = Math.max(0, os.itemCount() - maxIndex - 1);
            } else {
                minVisibleItemIndex = Math.max(0, minIndex);
            }
            if (!isHorizontal) {
                return minVisibleItemIndex;
            }
            final int itemsBetweenIndices = Math.abs(ViewHolder2.position(vi1) - ViewHolder2.position(vi2)) + 1;
            final int itemSize = Math.abs(sp.decoratedEnd(vi2) - sp.decoratedStart(vi1));
            // The average item size is the span divided by the item count. Index 4 with a 500 px
            // span over 5 items gives 400, plus startAfterPadding 0 minus a decoratedStart of -30,
            // so 430.
            return Math.round((minVisibleItemIndex * ((float) itemSize / itemsBetweenIndices)) + (sp.startAfterPadding() - sp.decoratedStart(vi1)));
        } else {
            return 0;
        }
    }

    /**
     * Returns 0 under the same guard. With the flag false the range is the item count; with it
     * true it is the average item size times the item count.
     */
    public static int estimateScrollRange(final ScrollState os, final ScrollLayout sp, final View vi1, final View vi2, final ViewHolder2 cs, final boolean isHorizontal) {
        if (cs.childCount() != 0 && os.itemCount() != 0 && vi1 != null && vi2 != null) {
            if (!isHorizontal) {
                return os.itemCount();
            }
            final int itemsBetweenIndices = Math.abs(ViewHolder2.position(vi1) - ViewHolder2.position(vi2)) + 1;
            final int itemSize = sp.decoratedEnd(vi2) - sp.decoratedStart(vi1);
            // A 500 px span over 5 items with 20 items gives 100 * 20 = 2000; the int cast
            // truncates any fraction.
            return (int) ((float) itemSize / itemsBetweenIndices * os.itemCount());
        } else {
            return 0;
        }
    }

    /**
     * Horizontal keeps the edges as they are; any other orientation swaps left with right and top
     * with bottom, so (1, 2, 3, 4) becomes (3, 4, 1, 2).
     */
    public static long rotateInsets(final long insets, final Orientation layoutDirection) {
        Orientation horizontal = Orientation.Horizontal;
        return PaddingValuesFactory.create(
                layoutDirection == horizontal ? EdgeInsetsUtil.left(insets) : EdgeInsetsUtil.right(insets),
                layoutDirection == horizontal ? EdgeInsetsUtil.top(insets) : EdgeInsetsUtil.bottom(insets),
                layoutDirection == horizontal ? EdgeInsetsUtil.right(insets) : EdgeInsetsUtil.left(insets),
                layoutDirection == horizontal ? EdgeInsetsUtil.bottom(insets) : EdgeInsetsUtil.top(insets));
    }

    /**
     * Composable that always draws content2. When cursorOffset is true, it also wraps that content
     * in a box whose pointer input can open a fading popup showing text near the anchor.
     * selectionRanges and composition carry the container and content colors, and 16 falls back to
     * the color scheme.
     */
    public static final void TextToolbarPopup(final String text, long selectionRanges, long composition,
            final TextDrawState layoutResultState, int offsetMapping, int inputTransformation,
            final PaddingValues contentPadding, final PaddingValues screenSize, final OutlineShape shape,
            final boolean cursorOffset, final Function2 shadowElevation, final ComposableLambda content2,
            Composer composer, final int content) {
        // The same flags value is passed to content2 on both the early and the full path.
        Integer contentFlags = 6;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1775189208);
        TextDrawState style;
        PaddingValues padding;
        PaddingValues innerPadding;
        OutlineShape popupShape;
        Function2 windowProvider;
        // The caller's flags, the text and cursorOffset slots and a fixed constant for the other
        // slots are masked the same way as in DecoratedTextField. Only 0x12492492 together with a
        // skipping composer takes the skip path.
        if (((content | (composer2.changedInstance(text) ? 4 : 2) | 0x2DB65B0 | (composer2.changed(cursorOffset) ? 536870912 : 0x10000000)) & 0x12492493) == 306783378
                && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            style = layoutResultState;
            padding = contentPadding;
            innerPadding = screenSize;
            popupShape = shape;
            windowProvider = shadowElevation;
        } else {
            composer2.startDefaults();
            PaddingValues resolvedPadding;
            PaddingValues resolvedInnerPadding;
            OutlineShape resolvedShape;
            // Bit 0 of content with valid defaults means the caller supplied every defaultable
            // argument, so those are kept.
            if ((content & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                style = layoutResultState;
                resolvedPadding = contentPadding;
                resolvedInnerPadding = screenSize;
                resolvedShape = shape;
                windowProvider = shadowElevation;
            } else {
                // Defaults: both colors become UNSPECIFIED, the style comes from the secondary
                // typography, the paddings and shape from popup defaults, offsetMapping becomes 2
                // and inputTransformation becomes 3.
                selectionRanges = ProvidableColor.UNSPECIFIED;
                style = ((TextStyleHolder) composer2.consume(TextStyleKeys.localTypography)).secondaryStyle;
                FixedPadding paddingDefault = PopupDefaults.padding;
                FixedPadding innerPaddingDefault = PopupDefaults.innerPadding;
                CornerShape shapeDefault = ((ShapeSet) composer2.consume(ShapeKeys.localShapes)).extraSmall;
                windowProvider = WindowProviders.DEFAULT;
                resolvedShape = shapeDefault;
                inputTransformation = 3;
                offsetMapping = 2;
                resolvedPadding = paddingDefault;
                resolvedInnerPadding = innerPaddingDefault;
                composition = selectionRanges;
            }
            composer2.endDefaults();
            composer2.startReplaceGroup(854831118);
            // Without cursorOffset, only content2 is drawn. The replace group is closed and the
            // restart block registered before the early return, with a final flag of 0 instead of
            // the full path's 1.
            if (!cursorOffset) {
                content2.invoke(composer2, contentFlags);
                composer2.end(false);
                RestartScope earlyScope = composer2.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new PopupRestart(text, selectionRanges, composition, style, offsetMapping, inputTransformation,
                            resolvedPadding, resolvedInnerPadding, resolvedShape, cursorOffset, windowProvider, content2, content, 0);
                    return;
                }
                return;
            }
            composer2.end(false);
            ViewConfig viewConfiguration = (ViewConfig) composer2.consume(ViewKeys.viewConfiguration);
            // The coroutine scope is created once and kept for the composition; the gesture
            // handler launches work in it.
            Object scopeValue = composer2.rememberedValue();
            EmptyValue empty = ComposerEmpty.EMPTY;
            if (scopeValue == empty) {
                scopeValue = EffectHelpers.createScope(composer2);
                composer2.updateRememberedValue(scopeValue);
            }
            CoroutineScopeRef coroutineScope = (CoroutineScopeRef) scopeValue;
            composer2.startReplaceGroup(854837204);
            // 16 means no explicit color, so the container color comes from the color scheme; any
            // other value is used as given.
            long containerColor = selectionRanges != 16L ? selectionRanges
                    : ((ColorPalette) composer2.consume(ColorSchemeKeys.localColorScheme)).containerColor;
            composer2.end(false);
            composer2.startReplaceGroup(854841994);
            long contentColor;
            if (composition != 16L) {
                contentColor = composition;
            } else {
                contentColor = ((ColorPalette) composer2.consume(ColorSchemeKeys.localColorScheme)).contentColor;
            }
            composer2.end(false);
            composer2.startReplaceGroup(1849434622);
            Object visibleValue = composer2.rememberedValue();
            // visible starts false. alpha animates toward 1 when visible turns true and toward 0
            // when it turns false.
            if (visibleValue == empty) {
                visibleValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(visibleValue);
            }
            MutableValueState visible = (MutableValueState) visibleValue;
            composer2.end(false);
            ReadableState alpha = FloatAnimations.animateFloatAsState(((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F,
                    PopupDefaults.fadeSpec, null, composer2, 0, 28);
            composer2.startReplaceGroup(1849434622);
            // The press, hover, bounds, event and size states each sit in their own replace group
            // with the same key, built once and then reused.
            Object pressValue = composer2.rememberedValue();
            if (pressValue == empty) {
                pressValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(pressValue);
            }
            MutableValueState pressState = (MutableValueState) pressValue;
            composer2.end(false);
            composer2.startReplaceGroup(1849434622);
            Object hoverValue = composer2.rememberedValue();
            if (hoverValue == empty) {
                hoverValue = StateHelpers.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(hoverValue);
            }
            MutableValueState hoverState = (MutableValueState) hoverValue;
            composer2.end(false);
            composer2.startReplaceGroup(1849434622);
            Object boundsValue = composer2.rememberedValue();
            if (boundsValue == empty) {
                boundsValue = StateHelpers.mutableStateOf(BoundsRect.ZERO);
                composer2.updateRememberedValue(boundsValue);
            }
            MutableValueState boundsState = (MutableValueState) boundsValue;
            composer2.end(false);
            composer2.startReplaceGroup(1849434622);
            Object eventValue = composer2.rememberedValue();
            if (eventValue == empty) {
                eventValue = StateHelpers.mutableStateOf(null);
                composer2.updateRememberedValue(eventValue);
            }
            MutableValueState eventState = (MutableValueState) eventValue;
            composer2.end(false);
            composer2.startReplaceGroup(1849434622);
            Object sizeValue = composer2.rememberedValue();
            if (sizeValue == empty) {
                sizeValue = StateHelpers.mutableStateOf(new PackedSize(0L));
                composer2.updateRememberedValue(sizeValue);
            }
            MutableValueState sizeState = (MutableValueState) sizeValue;
            composer2.end(false);
            // The measured popup size is packed with the height as float bits in the low 32 bits.
            long popupSize = ((PackedSize) sizeState.getValue()).packed;
            BoundsRect anchorBounds = (BoundsRect) boundsState.getValue();
            PointerEventData lastEvent = (PointerEventData) eventState.getValue();
            List changes;
            PointerChange firstChange;
            long pointerPosition;
            // The pointer position is that of the first change in the last event, or 0 when there
            // is no event or no changes.
            if (lastEvent != null && (changes = lastEvent.changes) != null
                    && (firstChange = (PointerChange) CollectionOpsKt.firstOrNull(changes)) != null) {
                pointerPosition = firstChange.position;
            } else {
                pointerPosition = 0L;
            }
            PointerEventData typeEvent = (PointerEventData) eventState.getValue();
            PointerType pointerType;
            if (typeEvent != null) {
                int typeValue = typeEvent.type;
                pointerType = new PointerType(typeValue);
            } else {
                pointerType = null;
            }
            boolean pointerTypeMatches;
            // pointerTypeMatches is true only for an event whose pointer type value is 4.
            if (pointerType == null || pointerType.value != 4) {
                pointerTypeMatches = false;
            } else {
                pointerTypeMatches = true;
            }
            boolean otherPointer = !pointerTypeMatches;
            composer2.startReplaceGroup(-1391105859);
            Densities density = (Densities) composer2.consume(ViewKeys.density);
            View hostView = (View) composer2.consume(AndroidKeys.localView);
            // The window's content view is the frame used for screen conversion and for the
            // bottom-edge check.
            View contentView = ((Window) windowProvider.invoke(composer2, 0)).findViewById(android.R.id.content);
            composer2.startReplaceGroup(1849434622);
            Object hostLocationValue = composer2.rememberedValue();
            // The two int[2] buffers are allocated once and refilled by getLocationOnScreen on
            // each recalculation.
            if (hostLocationValue == empty) {
                hostLocationValue = new int[]{0, 0};
                composer2.updateRememberedValue(hostLocationValue);
            }
            int[] hostLocation = (int[]) hostLocationValue;
            composer2.end(false);
            composer2.startReplaceGroup(1849434622);
            Object contentLocationValue = composer2.rememberedValue();
            if (contentLocationValue == empty) {
                contentLocationValue = new int[]{0, 0};
                composer2.updateRememberedValue(contentLocationValue);
            }
            int[] contentLocation = (int[]) contentLocationValue;
            composer2.end(false);
            composer2.startReplaceGroup(-1224400529);
            // The offset is recalculated only when one of these inputs changes. The
            // non-short-circuit | makes every changed call run, so the slot order stays fixed.
            boolean positionChanged = composer2.changed(contentView) | composer2.changed(popupSize) | composer2.changed(anchorBounds)
                    | composer2.changed(pointerPosition) | composer2.changed(otherPointer);
            Object offsetValue = composer2.rememberedValue();
            if (positionChanged || offsetValue == empty) {
                hostView.getLocationOnScreen(hostLocation);
                contentView.getLocationOnScreen(contentLocation);
                long topLeft = anchorBounds.topLeft();
                float top = anchorBounds.top;
                float bottom = anchorBounds.bottom;
                float left = anchorBounds.left;
                float right = anchorBounds.right;
                // The anchor is moved from host-view coordinates to content-view coordinates. An
                // anchor left of 50 with the host at screen x 10 and the content at x 0 gives 60.
                float anchorX = Float.intBitsToFloat((int) (topLeft >> 32)) + hostLocation[0] - contentLocation[0];
                float width = right - left;
                float halfWidth = width / 2.0F;
                float anchorY = Float.intBitsToFloat((int) (anchorBounds.topLeft() & 0xffffffffL)) + hostLocation[1] - contentLocation[1];
                float height = bottom - top;
                float below = height / 2.0F;
                // The anchor center is packed with x in the high 32 bits and y in the low 32 bits.
                long center = (long) Float.floatToRawIntBits(halfWidth + anchorX) << 32 | Float.floatToRawIntBits(anchorY + below) & 0xffffffffL;
                float minCenteringSize = PopupDefaults.minCenteringSize;
                float above;
                // Tall anchors place the popup around the pointer instead of the anchor's edges
                if (height >= density.dpToPx(minCenteringSize)) {
                    int pointerYBits = (int) (pointerPosition & 0xffffffffL);
                    float pointerY = Float.intBitsToFloat(pointerYBits);
                    float spacing = PopupDefaults.spacing;
                    // Above and below are placed one spacing from the pointer y. A pointer y of
                    // 300 with a 16 px spacing gives 284 and 316.
                    above = pointerY - density.dpToPx(spacing);
                    float pointerY1 = Float.intBitsToFloat(pointerYBits);
                    below = density.dpToPx(spacing) + pointerY1;
                } else {
                    // For a short anchor, offsets are relative to the center, so -height/2 and
                    // height/2 reach its top and bottom edges. A height of 40 gives -20 and 20.
                    above = -height / 2.0F;
                }
                // A 4 dp gap is used for non-matching pointers and none for matching ones.
                float gap = density.dpToPx(!pointerTypeMatches ? 4.0F : 0.0F);
                int popupHeightBits = (int) (popupSize & 0xffffffffL);
                // offsetY moves the popup center above the anchor. With above -20, gap 8 and popup
                // height 60, it is -58, and belowY is 30 + 20 + 8 = 58.
                float offsetY = above - gap - Float.intBitsToFloat(popupHeightBits) / 2.0F;
                float belowY = Float.intBitsToFloat(popupHeightBits) / 2.0F + (below + gap);
                // Wide anchors follow the pointer x relative to the anchor center; narrower ones
                // stay centered with an x offset of 0.
                float offsetX = width >= density.dpToPx(minCenteringSize) ? Float.intBitsToFloat((int) (pointerPosition >> 32)) - halfWidth : 0.0F;
                if (!pointerTypeMatches) {
                    // Non-matching pointers prefer above and switch below only when the popup top
                    // would go past 0. The !(>= 0) form also sends NaN below.
                    if (!(Float.intBitsToFloat((int) (center & 0xffffffffL)) + offsetY - Float.intBitsToFloat(popupHeightBits) / 2.0F >= 0.0F)) {
                        offsetY = belowY;
                    }
                } else {
                    // Matching pointers switch below when the popup bottom fits within the content
                    // view's height, and otherwise stay above.
                    float belowEdge = Float.intBitsToFloat((int) (center & 0xffffffffL)) + belowY;
                    if (Float.intBitsToFloat(popupHeightBits) / 2.0F + belowEdge <= contentView.getHeight()) {
                        offsetY = belowY;
                    }
                }
                long xBits = Float.floatToRawIntBits(offsetX);
                // The offset is packed with x in the high 32 bits and y in the low 32 bits, then
                // remembered until an input changes.
                long packedOffset = Float.floatToRawIntBits(offsetY) & 0xffffffffL | xBits << 32;
                offsetValue = new PackedOffset(packedOffset);
                composer2.updateRememberedValue(offsetValue);
            }
            long popupOffset = ((PackedOffset) offsetValue).packed;
            composer2.end(false);
            composer2.end(false);
            ValueRef firstRef = new ValueRef();
            ValueRef secondRef = new ValueRef();
            ValueRef thirdRef = new ValueRef();
            ValueRef fourthRef = new ValueRef();
            // The four refs and visible are shared between this effect and the gesture handler. A
            // Unit key starts the effect once instead of restarting it on each recomposition.
            PositionEffect effect = new PositionEffect(firstRef, secondRef, thirdRef, fourthRef, visible, 7);
            UnitValue unit = UnitValue.INSTANCE;
            EffectHelpers.launchedEffect(unit, effect, composer2);
            composer2.startReplaceGroup(5004770);
            Object positionedValue = composer2.rememberedValue();
            if (positionedValue == empty) {
                // The positioned callback is created once and writes the anchor bounds into
                // boundsState, which feeds the offset calculation.
                positionedValue = new BoundsCallback(boundsState, 19);
                composer2.updateRememberedValue(positionedValue);
            }
            Function1 onPositioned = (Function1) positionedValue;
            composer2.end(false);
            // onPositioned records the bounds and the pointer input, also keyed on Unit, installs
            // the gesture handler over the shared states.
            Modifier modifier = PointerInputs.pointerInput(EffectHelpers.onPositioned(ModifierCompanion.INSTANCE, onPositioned), unit,
                    new PopupGestureHandler(thirdRef, fourthRef, coroutineScope, firstRef, secondRef, pressState, hoverState, visible,
                            eventState, viewConfiguration));
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.start, false);
            int keyHash = CompositionKeys.currentKeyHash(composer2);
            LocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer2, modifier);
            NodeFactory factory = NodeSetters.constructor;
            // The box node is created when inserting and reused otherwise. The measure policy,
            // locals, key hash and modifier are then set in a fixed order.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, measurePolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.set(composer2, localMap, NodeSetters.setLocalMap);
            KeyHashSetter setKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insert or when the stored value differs.
            if (composer2.inserting || !Equality.areEqual(composer2.rememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, composer2, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer2, materialized, NodeSetters.setModifier);
            composer2.startReplaceGroup(-661393470);
            // The popup stays composed while alpha is above 0, so a fade-out finishes before it is
            // removed.
            if (((Number) alpha.getValue()).floatValue() > 0.0F) {
                PopupConfig properties = PopupDefaults.popupProperties;
                AlignmentRef alignment = Alignments.centered;
                long roundedOffset = ModifierUtils.roundOffset(popupOffset);
                composer2.startReplaceGroup(5004770);
                Object dismissValue = composer2.rememberedValue();
                if (dismissValue == empty) {
                    // The dismiss callback is created once and captures visible.
                    dismissValue = new DismissCallback(visible, 12);
                    composer2.updateRememberedValue(dismissValue);
                }
                DismissAction onDismiss = (DismissAction) dismissValue;
                composer2.end(false);
                // These assignments exist in both branches because the restart block below reads
                // the variables, and Java requires them to be definitely assigned.
                padding = resolvedPadding;
                popupShape = resolvedShape;
                innerPadding = resolvedInnerPadding;
                PopupBody body = new PopupBody(padding, containerColor, popupShape, innerPadding, sizeState, alpha, text,
                        contentColor, offsetMapping, inputTransformation, style);
                Popups.popup(alignment, roundedOffset, onDismiss, properties, CompositionHelpers.rememberLambda(-1240068682, body, composer2),
                        composer2, 28038, 0);
            } else {
                innerPadding = resolvedInnerPadding;
                padding = resolvedPadding;
                popupShape = resolvedShape;
            }
            composer2.end(false);
            // content2 is drawn inside the box after the popup; end(true) then closes the node
            // group.
            content2.invoke(composer2, contentFlags);
            composer2.end(true);
        }
        RestartScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block replays the full call, marked with a final flag of 1.
            endRestartGroup.block = new PopupRestart(text, selectionRanges, composition, style, offsetMapping, inputTransformation,
                    padding, innerPadding, popupShape, cursorOffset, windowProvider, content2, content, 1);
        }
    }

    /**
     * Reads a data atom and returns its payload as a single-value TextFrame, or logs and returns
     * null when the type does not match or the size is out of range.
     */
    public static TextFrame parseTextAttribute(int type, AtomReader data, String id) {
        int atomSize = data.readInt();
        int atomType = data.readInt();

        if (atomType == 1684108385) {
            // After the 8-byte header, 8 more bytes are skipped, so the payload is atomSize - 16.
            // An atom of 24 bytes yields an 8-byte string.
            data.skip(8);
            int valueSize = atomSize - 16;
            // A negative size or one past the unread bytes is rejected before anything is read.
            if (valueSize < 0 || valueSize > data.data.length - data.position) {
                LoggerUtils.warn("MetadataUtil", "Failed to parse text attribute: ".concat(AtomTypes.typeToString(type)));
                return null;
            }
            String value = data.readString(valueSize);
            return new TextFrame(id, null, ListUtil.of(value));
        } else {
            LoggerUtils.warn("MetadataUtil", "Failed to parse text attribute: ".concat(AtomTypes.typeToString(type)));
            return null;
        }
    }

    /**
     * Reads an index and an optional count from a data atom and returns them as text such as the
     * index followed by "/12". It returns null when the atom is too small or the index is not
     * positive.
     */
    public static TextFrame parseIndexAttribute(int type, AtomReader data, String id) {
        int atomSize = data.readInt();
        int atomType = data.readInt();

        // Checking index-type attributes of atoms
        if (atomType == 1684108385 && atomSize >= 22) {
            data.skip(10);
            int index = data.readShort();
            if (index > 0) {
                String value = HashUtil.padNumber(index, "");
                int count = data.readShort();
                // The count is appended only when positive, so a count of 0 yields just the index
                // text.
                if (count > 0) {
                    value += "/" + count;
                }
                return new TextFrame(id, null, ListUtil.of(value));
            }
        }

        LoggerUtils.warn("MetadataUtil", "Failed to parse index/count attribute: ".concat(AtomTypes.typeToString(type)));
        return null;
    }

    /**
     * Wraps the value from parseIntData as a TextFrame or as a CommentFrame with language "und". A
     * negative value, including parseIntData's -1 failure result, logs and returns null.
     */
    public static Id3Frame parseUint8Attribute(int type, String id, AtomReader data, boolean isTextFrame, boolean isBoolean) {
        int value = parseIntData(data);
        if (isBoolean) {
            // Boolean attributes are capped at 1
            value = Math.min(1, value);
        }
        if (value >= 0) {
            return isTextFrame ? new TextFrame(id, null, ListUtil.of(Integer.toString(value)))
                    : new CommentFrame("und", id, Integer.toString(value));
        } else {
            LoggerUtils.warn("MetadataUtil", "Failed to parse uint8 attribute: ".concat(AtomTypes.typeToString(type)));
            return null;
        }
    }

    /**
     * Returns the data atom's value read at its own width, or -1 when the type does not match or
     * the width is unsupported. A stored value of -1 therefore cannot be told apart from a
     * failure.
     */
    public static int parseIntData(AtomReader data) {
        int atomSize = data.readInt();
        int atomType = data.readInt();

        // Checking the data atom
        if (atomType == 1684108385) {
            data.skip(8);
            // The header and the 8 skipped bytes are 16 bytes, so an atom of 17 to 20 bytes holds
            // a 1- to 4-byte value.
            int valueSize = atomSize - 16;
            // The value is read according to its size of 1 to 4 bytes.
            if (valueSize == 1) {
                return data.readByte();
            } else if (valueSize == 2) {
                return data.readShort();
            } else if (valueSize == 3) {
                return data.readInt24();
            } else if (valueSize == 4 && (data.data[data.position] & 128) == 0) {
                // Four-byte values are only read when the sign bit is clear.
                return data.readUnsignedInt();
            }
        }

        LoggerUtils.warn("MetadataUtil", "Failed to parse data atom to int");
        return -1;
    }

    /**
     * Reads a cover art data atom and returns its bytes with a MIME type picked from the low 24
     * bits of the type indicator: 13 is JPEG and 14 is PNG. Other flags log and return null.
     */
    public static CoverArt parseCoverArt(AtomReader data) {
        int atomSize = data.readInt();
        int atomType = data.readInt();

        // Checking covr atom
        if (atomType == 1684108385) {
            int imageTypeIndicator = data.readInt();
            byte[] formatData = ImageFormats.defaultData;
            int flags = imageTypeIndicator & 0xFFFFFF;
            String mimeType;
            if (flags == 13) {
                mimeType = "image/jpeg";
            } else if (flags == 14) {
                mimeType = "image/png";
            } else {
                mimeType = null;
            }
            if (mimeType == null) {
                MathUtils.warnFormat(flags, "Unrecognized cover art flags: ", "MetadataUtil");
                return null;
            }

            // The header, the indicator and 4 skipped bytes make 16, so an atom of 1016 bytes
            // carries 1000 image bytes.
            data.skip(4);
            int valueSize = atomSize - 16;
            // The image size is checked against the unread bytes before the array is allocated, so
            // an oversized length cannot trigger a huge allocation.
            if (valueSize < 0 || valueSize > data.data.length - data.position) {
                LoggerUtils.warn("MetadataUtil", "Failed to parse cover art attribute");
                return null;
            }
            byte[] value = new byte[valueSize];
            data.readBytes(value, 0, valueSize);
            return new CoverArt(mimeType, null, 3, value);
        } else {
            LoggerUtils.warn("MetadataUtil", "Failed to parse cover art attribute");
            return null;
        }
    }

    /**
     * Returns the cached name, resolving it on first use. SDK 28 and above ask Application; older
     * ones read the first line of /proc/<pid>/cmdline.
     */
    public static String getCurrentProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                int pid = cachedPid;
                // The pid is read once and cached in cachedPid for later calls.
                if (pid == 0) {
                    pid = android.os.Process.myPid();
                    cachedPid = pid;
                }
                String currentProcessName = null;
                if (pid > 0) {
                    BufferedReader reader = null;
                    try {
                        String cmdlinePath = "/proc/" + pid + "/cmdline";
                        // Disk reads are allowed only while the reader is opened, and the finally
                        // block restores the old policy even when opening throws.
                        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            reader = new BufferedReader(new io.sentry.instrumentation.file.f(new io.sentry.instrumentation.file.d(new File(cmdlinePath))));
                        } finally {
                            StrictMode.setThreadPolicy(oldPolicy);
                        }
                        String cmdline = reader.readLine();
                        StateHelpers.requireNotNull(cmdline);
                        // cmdline separates arguments with NUL bytes; trim removes NUL and
                        // whitespace at both ends, because it strips every character up to ' '.
                        currentProcessName = cmdline.trim();
                    } catch (IOException error) {
                        // An unreadable cmdline leaves the name unknown
                    } finally {
                        if (reader != null) {
                            try {
                                reader.close();
                            } catch (IOException error2) {
                            }
                        }
                    }
                }
                // A failed read stores null, which makes the next call try again.
                processName = currentProcessName;
            }
        }
        return processName;
    }

    /**
     * Args hold x, y and animated. The coordinates go through PixelUtil.toPixels and are rounded,
     * so a result of 20.8 becomes 21.
     */
    public static void scrollToPosition(ScrollViewManager manager, Object view, ReadableArray args) {
        int x = Math.round(PixelUtil.toPixels((float) args.getDouble(0)));
        int y = Math.round(PixelUtil.toPixels((float) args.getDouble(1)));
        boolean animated = args.getBoolean(2);
        manager.scrollTo(view, new ScrollOffset(x, y, animated));
    }

    /**
     * Numeric ids 1, 2 and 3 map to scrollTo, scrollToEnd and flashScrollIndicators. Ids 1 and 2
     * need args; id 3 ignores them.
     */
    public static void receiveCommand(ScrollViewManager manager, FrameLayout scrollView, int commandId, ReadableArray args) {
        if (scrollView == null) {
            PreconditionUtil.fail("Required value was null.");
            return;
        }

        switch (commandId) {
            case 1:
                if (args == null) {
                    PreconditionUtil.fail("Required value was null.");
                    return;
                }
                scrollToPosition(manager, scrollView, args);
                break;
            case 2:
                if (args == null) {
                    PreconditionUtil.fail("Required value was null.");
                    return;
                }
                boolean animated = args.getBoolean(0);
                manager.scrollToEnd(scrollView, new FlagHolder(animated));
                break;
            case 3:
                manager.flashScrollIndicators(scrollView);
                break;
            default:
                // An unknown numeric id throws directly, while the string variant below reports
                // through Preconditions.fail.
                throw new IllegalArgumentException("Unsupported command " + commandId + " received by "
                        + manager.getClass().getSimpleName() + ".");
        }
    }

    /**
     * String form of receiveCommand, with the same three commands and the same args requirement.
     */
    public static void dispatchCommand(ScrollViewManager manager, FrameLayout scrollView, String commandId, ReadableArray args) {
        if (scrollView == null) {
            PreconditionUtil.fail("Required value was null.");
            return;
        }

        switch (commandId) {
            case "scrollTo":
                if (args == null) {
                    PreconditionUtil.fail("Required value was null.");
                    return;
                }
                scrollToPosition(manager, scrollView, args);
                break;
            case "scrollToEnd":
                if (args == null) {
                    PreconditionUtil.fail("Required value was null.");
                    return;
                }
                boolean animated = args.getBoolean(0);
                manager.scrollToEnd(scrollView, new FlagHolder(animated));
                break;
            case "flashScrollIndicators":
                manager.flashScrollIndicators(scrollView);
                break;
            default:
                Preconditions.fail(MathUtils.format("Unsupported command ", commandId,
                        " received by ", manager.getClass().getSimpleName(), "."));
        }
    }

    /**
     * Returns the emoji support instance only when it is configured and its load state is 1, and
     * null otherwise, so callers fall back to BreakIterator.
     */
    public static final GraphemeSupport getEmojiCompat() {
        if (GraphemeSupport.isConfigured()) {
            GraphemeSupport emojiComp = GraphemeSupport.get();
            // Make sure emojiCompat is loaded, if not, fallback to regular BreakIterator
            if (emojiComp.getLoadState() == 1) {
                return emojiComp;
            }
        }
        return null;
    }

    /**
     * Returns the next grapheme boundary after beforeIndex. The emoji processor is tried first and
     * BreakIterator.following is used when it finds none.
     */
    public static final int nextGraphemeBoundary(int beforeIndex, String charSequence) {
        int next = -1;
        GraphemeSupport emojiComp = getEmojiCompat();
        Integer nextEmojiIndex = null;
        if (emojiComp != null) {
            CorePreconditions.checkState("Not initialized yet", emojiComp.isInitialized());
            CorePreconditions.checkNotNull(charSequence, "charSequence cannot be null");
            ProvidableSpans processor = emojiComp.helper.processor;

            // An index outside the string leaves next at -1, which sends the call to the fallback.
            if (beforeIndex >= 0 && beforeIndex < charSequence.length()) {
                // inside a span, the boundary is the end of that span
                if ((Object) charSequence instanceof Spanned) {
                    final Spanned spanned = (Spanned) (Object) charSequence;
                    EmojiSpan[] spans = spanned.getSpans(beforeIndex, beforeIndex + 1,
                            EmojiSpan.class);
                    if (spans.length > 0) {
                        next = spanned.getSpanEnd(spans[0]);
                    } else {
                        // use the EmojiCompat to get to the next grapheme cluster boundary
                        BoundaryCallback out = new BoundaryCallback(beforeIndex);
                        // The processor scans a window of up to 16 characters on each side. Index
                        // 20 in a 100-character string scans 4 to 36.
                        int fromIndex = Math.max(0, beforeIndex - 16);
                        int toIndex = Math.min(charSequence.length(), beforeIndex + 16);
                        next =
                                ((BoundaryCallback) processor.process(charSequence, fromIndex, toIndex, Integer.MAX_VALUE, true, out))
                                        .boundary;
                    }
                } else {
                    // use the EmojiCompat to get to the next grapheme cluster boundary
                    BoundaryCallback callback = new BoundaryCallback(beforeIndex);
                    int fromIndex = Math.max(0, beforeIndex - 16);
                    int toIndex = Math.min(charSequence.length(), beforeIndex + 16);
                    next =
                            ((BoundaryCallback) processor.process(charSequence, fromIndex, toIndex, Integer.MAX_VALUE, true, callback)).boundary;
                }
            }
            // -1 from the callback is turned into null so the fallback runs.
            nextEmojiIndex = (next != -1) ? next : null;
        }
        if (nextEmojiIndex != null) {
            return nextEmojiIndex;
        }
        BreakIterator breakIterator = BreakIterator.getCharacterInstance();
        breakIterator.setText(charSequence);
        // following returns BreakIterator.DONE when no boundary follows beforeIndex.
        return breakIterator.following(beforeIndex);
    }

    /**
     * Returns the grapheme boundary before position, asking the emoji support first and using
     * BreakIterator.preceding when it returns -1 or is unavailable.
     */
    public static final int previousGraphemeBoundary(final int position,
                                                     final String sequence) {
        final Integer prevIndex;
        GraphemeSupport emojiSupport = getEmojiCompat();
        if (emojiSupport != null) {
            // The search starts one character back, clamped at 0, so position 0 queries index 0.
            Integer prevCharacterPos = emojiSupport.previousBoundary(sequence, Math.max(0, position - 1));
            prevIndex = prevCharacterPos.intValue() == -1 ? null : prevCharacterPos;
        } else {
            prevIndex = null;
        }
        if (prevIndex != null) {
            return prevIndex;
        } else {
            final BreakIterator breakIterator = BreakIterator.getCharacterInstance();
            breakIterator.setText(sequence);
            return breakIterator.preceding(position);
        }
    }

    /**
     * Linear scan returning the first NamedEntry whose key equals key, or null when none matches.
     */
    public static NamedEntry findNamedEntry(MetadataList metadata, String key) {
        for (int i = 0; i < metadata.entries.length; ++i) {
            MetadataItem item = metadata.entries[i];
            if (item instanceof NamedEntry) {
                NamedEntry comment = (NamedEntry) item;
                if (comment.key.equals(key)) {
                    return comment;
                }
            }
        }
        return null;
    }

    /**
     * Decodes element as a JSON object and turns each key into a parsed PropertyValue for ruleId.
     * It then checks that every required property is present and returns the values as an
     * immutable map.
     */
    public static RuleProperties parseRuleProperties(RuleId ruleId, RuleParserConfig config, JsonNode element) {
        JsonFormat json = config.json;
        JsonObjectNode object = (JsonObjectNode) json.decode((Deserializer) JsonObjectNode.Companion.serializer(), element);
        UUID.randomUUID().toString();
        // LinkedHashMap keeps the JSON key order in the result.
        Map properties = new LinkedHashMap<>();
        entries:
        for (Map.Entry entry : (Set<Map.Entry>) object.content.entrySet()) {
            String key = (String) entry.getKey();
            JsonNode value = (JsonNode) entry.getValue();
            Set types = RuleRegistry.INSTANCE.propertyTypes(ruleId, key);
            // A key with no known types throws unless ignoreUnknownProperties is set, in which
            // case it is dropped.
            if (types == null) {
                if (!config.ignoreUnknownProperties) {
                    String message = "Rule '" + ruleId + "' contains unknown or invalid property '" + key + "'";
                    throw new UnknownPropertyException(message);
                }
                continue;
            }
            // Every value is decoded as a string before the typed parsers see it.
            String rawValue = (String) json.decode(StringDecoder.INSTANCE, value);
            // The first property type that accepts the raw value wins
            for (PropertyType propertyType : (Set<PropertyType>) types) {
                Object parsed = propertyType.parse(rawValue);
                // A ParseFailure counts like null, so the next type in the set is tried.
                if (parsed instanceof ParseFailure) {
                    parsed = null;
                }
                PropertyValue propertyValue = (PropertyValue) parsed;
                if (propertyValue != null) {
                    properties.put(key, propertyValue);
                    continue entries;
                }
            }
            // No type accepted the value; unless ignoreInvalidValues is set, this throws
            // InvalidValueException.
            if (!config.ignoreInvalidValues) {
                String message = MathUtils.finish(new StringBuilder("Rule '").append(ruleId).append("' property '").append(key)
                        .append("' contains unknown or invalid value '"), rawValue, "'");
                throw new InvalidValueException(message);
            }
        }
        RuleDefinition definition = RuleRegistry.INSTANCE.definition(ruleId);
        for (Map.Entry entry : (Set<Map.Entry>) definition.properties.entrySet()) {
            String key = (String) entry.getKey();
            // The required check runs after the skipping above, so an ignored unknown key or
            // invalid value for a required property still ends in MissingPropertyException.
            if (((PropertySpec) entry.getValue()).required && !properties.containsKey(key)) {
                String message = "Rule '" + ruleId + "' is missing required property '" + key + "'";
                throw new MissingPropertyException(message);
            }
        }
        Map result = MapLookup.toImmutableMap(properties);
        return new RuleProperties(result);
    }

    /**
     * Creates a NetworkModule for context and adds three components to its registry, in order. The
     * first component is handed the registry it is added to.
     */
    public static final NetworkModule createNetworkModule(final Context context) {
        // Objects.requireNonNull throws NullPointerException for a null context before the module
        // is built.
        NetworkModule module = new NetworkModule(Objects.requireNonNull(context));
        NetworkConfig config = module.config;
        ComponentRegistry components = config.components;
        components.add(new RegistryComponent(components));
        ComponentRegistry components1 = config.components;
        components1.add(new DefaultComponent());
        components1.add(new ExtraComponent());
        return module;
    }

    /**
     * When enabled is false the modifier comes back unchanged; otherwise a semantics block
     * carrying label is added.
     */
    public static final Modifier withSemanticsLabel(Modifier modifier, boolean enabled, String label) {
        return enabled ? Semantics.semantics(modifier, false, new SemanticsLabelBlock(label, 15)) : modifier;
    }

    /**
     * Takes the Dp from ProvidableKeys.density, treating NaN as 0, subtracts largeSpacing and
     * halves the result, clamped at 0. 48 minus 16 gives 16.
     */
    public static final float getCursorHandleOffset(Composer composer) {
        float minimumSize = ((Dp) ((ComposerImpl) composer).consume(ProvidableKeys.density)).value;
        minimumSize = (Float.isNaN(minimumSize) ? 0f : minimumSize)
                - ComposeHelpers.largeSpacing;
        return Math.max(0, minimumSize / 2f);
    }

    /**
     * Walks the ContextWrapper chain through base contexts until it meets an ActivityContext.
     * Reaching a non-wrapper context ends the walk, reports through PreconditionUtil.fail and
     * returns null.
     */
    public static final ActivityContext findActivityContext(Context context) {
        while (true) {
            if (!(context instanceof ContextWrapper)) {
                break;
            } else if (context instanceof ActivityContext) {
                return (ActivityContext) context;
            } else {
                Context base = ((ContextWrapper) context).getBaseContext();
                context = base;
            }
        }
        PreconditionUtil.fail("Picture in picture should be called in the context of an Activity");
        return null;
    }

    public static TextDirection getPositionAnchor(PositionAnchor anchor) {
        // The instanceof test fails only for null, so a null anchor logs and returns null.
        if (anchor instanceof PositionAnchor) {
            return anchor.direction;
        } else {
            Logger2.errorFor(anchor, "Unknown position: ");
            return null;
        }
    }

    /**
     * size packs the width in the high 32 bits and the height in the low 32 bits, and these act as
     * the radii. The point is inside when (dx/width)² + (dy/height)² is at most 1.
     */
    public static final boolean isPointInsideEllipse(final float x,
                                                      final float y,
                                                      final float centerX,
                                                      final float centerY,
                                                      final long size) {
        final float dx = x - centerX;
        final float dy = y - centerY;
        final float width = Float.intBitsToFloat((int) (size >> 32));
        final float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        // With center (0, 0) and width 4, a dx of 3 gives 0.5625, which is inside, and a dx of 5
        // gives 1.5625, which is outside. A zero radius with a zero distance yields NaN, so the
        // test fails.
        return ((dy * dy) / (height * height)) + ((dx * dx) / (width * width)) <= 1f;
    }

    /**
     * Returns true when a square 0.01 wide centered on (x, y) overlaps region, by intersecting the
     * two paths and testing the result for emptiness.
     */
    public static final boolean rectIntersectsClip(float x, float y, final PathWrapper region) {
        final float offset = 0.005f;
        final float rLeft = x - offset;
        final float rTop = y - offset;
        final float rRight = x + offset;
        final float rBottom = y + offset;

        // A small rectangle around the point, intersected with the region below
        PathWrapper rectRegion = PathFactory.obtain();
        if (Float.isNaN(rLeft) || Float.isNaN(rTop) || Float.isNaN(rRight) || Float.isNaN(rBottom)) {
            PathFactory.fail("Invalid rectangle, make sure no value is NaN");
        }
        // The pooled wrapper may come without a RectF, so one is created on first use.
        if (rectRegion.rect == null) rectRegion.rect = new RectF();

        final RectF rect = rectRegion.rect;
        rect.set(rLeft, rTop, rRight, rBottom);
        final Path rectPath = rectRegion.path;
        final RectF r = rectRegion.rect;
        rectPath.addRect(r, Path.Direction.CCW);

        // intersect these two regions
        final PathWrapper rectInRegion = PathFactory.obtain();
        // The intersection is written into a second pooled wrapper, leaving region and the square
        // unchanged.
        rectInRegion.op(region, rectRegion, 1);
        // and return if the Rectangle is in the region.
        boolean b = rectInRegion.path.isEmpty();
        // Both obtained wrappers are released only after the emptiness result has been read.
        rectInRegion.release();
        boolean b2 = b;
        rectRegion.release();
        if (b2) return false;
        else return true;
    }
}
