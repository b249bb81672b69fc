/*
 * Static helpers for a Compose-based UI: logging gated by a shared level, 3x3 matrix math used for
 * colour-space white-point adaptation, photo-picker and MIME lookups, click modifiers,
 * animation-state builders, and composable functions for a photo tile, two confirm dialogs, a
 * divider and a dropdown. The colour path runs adaptToReferenceWhite → sameWhitePoint →
 * chromaticAdaptation, which uses transformVector3, invert3x3 and multiply3x3 on column-major
 * arrays where index = column * 3 + row. Each composable function builds a word of
 * two-or-three-bit slots from its arguments and passes it to the composer's S call. When S returns
 * false only V runs; otherwise the content is built. At the end it stores an object holding its
 * arguments in the updateBlock of the record returned by t, if there is one. The static
 * initialiser fills the shared tokens, converters and action specs, and sets logLevel to 5 with
 * thread prefixes on, so info and error logging are active and debug logging is not.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Log;
import android.view.KeyEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers {

    /**
     * Declared volatile, so a write from one thread is visible to later reads on other threads
     * without extra locking.
     */
    public static volatile SharedState sharedInstance;
    /**
     * Threshold checked by logDebug (at most 3), logInfo (at most 5) and logError (at most 6). For
     * example, setting it to 6 leaves only logError active, and 3 or lower enables all three.
     */
    public static int logLevel;
    /**
     * Read by prefixWithThread on every log call. Clearing it drops the thread-name prefix but
     * keeps the message itself.
     */
    public static boolean debugEnabled;

    public static IconRef iconRefE;
    public static IconRef iconRefF;
    public static IconRef iconRefG;
    public static IconRef iconRefH;
    public static IconRef iconRefI;

    /**
     * Each handle wraps a body object, false and a fixed integer key, and is built once in the
     * static initialiser so every use shares the same instance.
     */
    public static final CancelHandle defaultSpringSpec;
    public static final CancelHandle cachedLambdaC;
    public static final CancelHandle cachedLambdaD;
    public static final CancelHandle cachedLambdaE;
    public static final CancelHandle cachedLambdaF;
    public static final CancelHandle cachedLambdaG;

    public static final ShapeToken shapeLarge;
    public static final TypographyToken typographyLabelLarge;
    public static final OverlayBounds zeroPadding;
    public static final ColorRole primaryColor;
    public static final ShapeToken shapeExtraSmall;

    /**
     * Each of these holds one of the ColorRole constants OnSurface, Error, OnSurfaceVariant,
     * Primary or Outline, as set below. Fields given the same constant refer to the same object.
     */
    public static final ColorRole onSurfaceColor;
    public static final ColorRole surfaceTintColor;
    public static final ColorRole surfaceContainerColor;
    public static final ColorRole surfaceDimColor;
    public static final ColorRole surfaceBrightColor;
    public static final ColorRole surfaceVariantTintColor;
    public static final ColorRole errorColor;
    public static final ColorRole errorContainerColor;
    public static final ColorRole onErrorColor;
    public static final ColorRole onSurfaceVariantColor;
    public static final ColorRole onErrorContainerColor;
    public static final ColorRole inverseSurfaceColor;
    public static final ColorRole inverseOnSurfaceColor;
    public static final ColorRole secondaryColor;
    public static final ColorRole primaryAccentColor;
    public static final ColorRole onSurfaceVariantAlias;
    public static final ColorRole primaryContainerColor;
    public static final ColorRole onPrimaryColor;
    public static final ColorRole primaryFixedColor;
    public static final ColorRole tertiaryColor;
    public static final ColorRole secondaryFixedColor;
    public static final ColorRole tertiaryFixedColor;
    public static final ColorRole outlineVariantColor;
    public static final ColorRole scrimColor;
    public static final ColorRole surfaceContainerHighColor;
    public static final ColorRole outlineColor;
    public static final ColorRole surfaceContainerLowColor;
    public static final ColorRole surfaceContainerLowestColor;

    public static final ShapeToken shapeFull;
    public static final float defaultSpacing;
    public static final float largeSpacing;

    /**
     * Each converter pairs two ConversionFunction instances built from consecutive integer codes
     * in the static initialiser. createAnimationSpec always uses segmentRangeR.
     */
    public static final ValueConverter segmentRangeR;
    public static final ValueConverter segmentRangeS;
    public static final ValueConverter segmentRangeT;
    public static final ValueConverter segmentRangeU;
    public static final ValueConverter segmentRangeV;
    public static final ValueConverter segmentRangeW;
    public static final ValueConverter segmentRangeX;
    public static final ValueConverter segmentRangeY;
    public static final ValueConverter segmentRangeZ;

    /**
     * The same object is also element 0 of actionSpecs, so both names refer to one instance.
     */
    public static final RolloutInfo registerSpec;
    public static final RolloutInfo[] actionSpecs;

    public abstract SessionHandle createSession(SessionSource x, SessionConfig y);
    public abstract Map lookupMap(SessionHandle key, int bucket);
    public abstract void handleEvent(SessionHandle event, SessionListener listener);
    public abstract ConfigSnapshot buildConfig();
    public abstract void onDispatchEvent(SessionHandle event);

    static {
        // The logging defaults are set first. With level 5, logInfo and logError pass their checks
        // and logDebug does not.
        ComposeHelpers.logLevel = 5;
        ComposeHelpers.debugEnabled = true;

        defaultSpringSpec = new CancelHandle(
                new SharedComposableBody(14),
                false,
                1331140912);

        cachedLambdaC = new CancelHandle(
                new StaticComposableBody(0),
                false,
                1276661389);

        cachedLambdaD = new CancelHandle(
                new SharedComposableBody(15),
                false,
                32252229);

        cachedLambdaE = new CancelHandle(
                new StaticComposableBody(1),
                false,
                1724015758);

        cachedLambdaF = new CancelHandle(
                new StaticComposableBody(2),
                false,
                -567733770);

        cachedLambdaG = new CancelHandle(
                new CachedComposableBody(6),
                false,
                -1248387008);

        // The token fields take enum constants directly, so reading them allocates nothing.
        // zeroPadding is the only new object in this group.
        shapeLarge = ShapeToken.CornerLarge;
        typographyLabelLarge = TypographyToken.LabelLarge;
        zeroPadding = new OverlayBounds(0, 0, 0, 0);
        primaryColor = ColorRole.Primary;
        shapeExtraSmall = ShapeToken.CornerExtraSmall;

        onSurfaceColor = ColorRole.OnSurface;
        surfaceTintColor = ColorRole.OnSurface;
        surfaceContainerColor = ColorRole.OnSurface;
        surfaceDimColor = ColorRole.OnSurface;
        surfaceBrightColor = ColorRole.OnSurface;
        surfaceVariantTintColor = ColorRole.OnSurface;
        errorColor = ColorRole.Error;
        errorContainerColor = ColorRole.OnSurface;
        onErrorColor = ColorRole.Error;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        onErrorContainerColor = ColorRole.Error;
        inverseSurfaceColor = ColorRole.Error;
        inverseOnSurfaceColor = ColorRole.Error;
        secondaryColor = ColorRole.OnSurface;
        primaryAccentColor = ColorRole.Primary;
        onSurfaceVariantAlias = ColorRole.OnSurfaceVariant;
        primaryContainerColor = ColorRole.Primary;
        onPrimaryColor = ColorRole.OnSurfaceVariant;
        primaryFixedColor = ColorRole.OnSurfaceVariant;
        tertiaryColor = ColorRole.OnSurface;
        secondaryFixedColor = ColorRole.OnSurfaceVariant;
        tertiaryFixedColor = ColorRole.OnSurfaceVariant;
        outlineVariantColor = ColorRole.OnSurfaceVariant;
        scrimColor = ColorRole.OnSurfaceVariant;
        surfaceContainerHighColor = ColorRole.OnSurfaceVariant;
        outlineColor = ColorRole.Outline;

        surfaceContainerLowColor = ColorRole.OnSurfaceVariant;
        surfaceContainerLowestColor = ColorRole.OnSurfaceVariant;
        shapeFull = ShapeToken.CornerFull;
        // Plain float constants with no unit attached in this class.
        defaultSpacing = 8.0f;
        largeSpacing = 24.0f;

        // segmentRangeR pairs codes 2 and 19. S through Z take the consecutive pairs 3–4 up to
        // 17–18, one pair per converter.
        ConversionFunction startR = new ConversionFunction(2);
        ConversionFunction endR = new ConversionFunction(19);
        segmentRangeR = new ValueConverter(startR, endR);
        ConversionFunction startS = new ConversionFunction(3);
        ConversionFunction endS = new ConversionFunction(4);
        segmentRangeS = new ValueConverter(startS, endS);
        ConversionFunction startT = new ConversionFunction(5);
        ConversionFunction endT = new ConversionFunction(6);
        segmentRangeT = new ValueConverter(startT, endT);
        ConversionFunction startU = new ConversionFunction(7);
        ConversionFunction endU = new ConversionFunction(8);
        segmentRangeU = new ValueConverter(startU, endU);
        ConversionFunction startV = new ConversionFunction(9);
        ConversionFunction endV = new ConversionFunction(10);
        segmentRangeV = new ValueConverter(startV, endV);
        ConversionFunction startW = new ConversionFunction(11);
        ConversionFunction endW = new ConversionFunction(12);
        segmentRangeW = new ValueConverter(startW, endW);
        ConversionFunction startX = new ConversionFunction(13);
        ConversionFunction endX = new ConversionFunction(14);
        segmentRangeX = new ValueConverter(startX, endX);
        ConversionFunction startY = new ConversionFunction(15);
        ConversionFunction endY = new ConversionFunction(16);
        segmentRangeY = new ValueConverter(startY, endY);
        ConversionFunction startZ = new ConversionFunction(17);
        ConversionFunction endZ = new ConversionFunction(18);
        segmentRangeZ = new ValueConverter(startZ, endZ);

        // Both specs are built with -1, 1L and true and differ only in their name string. Their
        // order in the array is register then unregister.
        registerSpec = new RolloutInfo("register", -1, 1L, true);
        actionSpecs = new RolloutInfo[]{
                registerSpec,
                new RolloutInfo("unregister", -1, 1L, true)
        };
    }

    /**
     * Adds the current thread's name in brackets when debugEnabled is set. For example, "ready"
     * logged on a thread named main becomes "[main] ready". With the flag cleared, msg is returned
     * as given.
     */
    public static final String prefixWithThread(String msg) {
        if (debugEnabled) {
            String threadName = Thread.currentThread().getName();
            return "[" + threadName + "] " + msg;
        }
        return msg;
    }

    public static ResolveInfo findPhotoPickerActivity(Context context) {
        // Calling getClass throws NullPointerException for a null context before any package
        // lookup.
        context.getClass(); // context == null
        android.content.pm.PackageManager pm = context.getPackageManager();
        Intent intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
        // resolveActivity returns null when no activity handles the intent, so callers get either
        // the best match or null.
        ResolveInfo result = pm.resolveActivity(intent, 0x110000);
        return result;
    }

    public static String mimeTypeForMedia(MediaKind mediaType) {
        // A null media kind fails here with NullPointerException.
        mediaType.getClass(); // mediaType == null
        if (mediaType instanceof ImageMediaKind) {
            return "image/*";
        } else if (mediaType instanceof VideoMediaKind) {
            return "video/*";
        } else if (mediaType instanceof ImageAndVideoMediaKind) {
            // The combined image-and-video kind returns null without calling Logger2.noMatch. Any
            // other kind reaches that call and then also returns null.
            return null;
        }
        Logger2.noMatch();
        return null;
    }

    /**
     * Returns the inverse of a column-major 3x3 matrix as adjugate / determinant. a..i name the
     * elements row by row, so b = m[3] is row 0, column 1. For example, diag(2, 4, 5) gives det =
     * 40, and result[0] = (4*5)/40 = 0.5. A singular matrix has det 0, and float division then
     * yields infinities or NaN rather than an exception. Fewer than nine elements throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final float[] invert3x3(float[] m) {
        float a = m[0];
        float b = m[3];
        float c = m[6];
        float d = m[1];
        float e = m[4];
        float f = m[7];
        float g = m[2];
        float h = m[5];
        float i = m[8];
        float co00 = e * i - f * h;
        float co01 = f * g - d * i;
        float co02 = d * h - e * g;
        // Expansion along the first row, reusing the three cofactors already computed for the
        // first column of the result.
        float det = co02 * c + (co01 * b + co00 * a);
        // The result has the input's length, so any elements past index 8 stay 0.
        float[] result = new float[m.length];
        result[0] = co00 / det;
        result[1] = co01 / det;
        result[2] = co02 / det;
        result[3] = (c * h - b * i) / det;
        result[4] = (i * a - c * g) / det;
        result[5] = (g * b - h * a) / det;
        result[6] = (b * f - c * e) / det;
        result[7] = (c * d - f * a) / det;
        result[8] = (a * e - b * d) / det;
        return result;
    }

    public static final boolean isNavigationKey(KeyEvent keyEvent) {
        // Reduces the event to one long key and returns true if it matches any of the four KeyCode
        // constants.
        long keyEventKey = ResourceUtil.keyOf(keyEvent);
        int unused = KeyCode.initMarker;
        return KeyCode.matches(keyEventKey, KeyCode.primaryActivation)
                || KeyCode.matches(keyEventKey, KeyCode.secondaryActivation)
                || KeyCode.matches(keyEventKey, KeyCode.tertiaryActivation)
                || KeyCode.matches(keyEventKey, KeyCode.quaternaryActivation);
    }

    public static final String resolveLabel(LayoutRef controlRef, ColorType colorType, ComposerImpl composer) {
        // The b0 call here and p(false) at the end bracket the lookup. No path returns early
        // between them, so both calls always happen.
        composer.b0(299137377);
        StatusSink colorState = controlRef.status;
        StatusFlow colorsProvider = new StatusFlow(colorState);
        // The collected state's value is cast to a Map keyed by ColorType. A missing key yields
        // null and falls back below.
        KeyedPreference colorsState = (KeyedPreference) Checks.collectState(colorsProvider, composer).getValue();
        LabeledItem colorDefinition = (ColorEntry) ((Map) colorsState.value).get(colorType);
        String label;
        if (colorDefinition != null) {
            label = colorDefinition.getLabel();
        } else {
            // With no entry, the enum's toString is the label, so the result is never null for a
            // non-null colorType.
            label = colorType.toString();
        }
        composer.p(false);
        return label;
    }

    /**
     * Column-major product a × b: result[col*3+row] is row of a dot column of b. If either array
     * has fewer than nine elements, an all-zero nine-element array is returned instead of
     * throwing.
     */
    public static final float[] multiply3x3(float[] a, float[] b) {
        float[] result = new float[9];
        if (a.length < 9 || b.length < 9) return result;
        result[0] = a[0] * b[0] + a[3] * b[1] + a[6] * b[2];
        result[1] = a[1] * b[0] + a[4] * b[1] + a[7] * b[2];
        result[2] = a[2] * b[0] + a[5] * b[1] + a[8] * b[2];
        result[3] = a[0] * b[3] + a[3] * b[4] + a[6] * b[5];
        result[4] = a[1] * b[3] + a[4] * b[4] + a[7] * b[5];
        result[5] = a[2] * b[3] + a[5] * b[4] + a[8] * b[5];
        result[6] = a[0] * b[6] + a[3] * b[7] + a[6] * b[8];
        result[7] = a[1] * b[6] + a[4] * b[7] + a[7] * b[8];
        result[8] = a[2] * b[6] + a[5] * b[7] + a[8] * b[8];
        return result;
    }

    public static final float[] transformVector3(float[] matrix, float[] vector) {
        // Short inputs come back untouched. Otherwise the vector is overwritten in place with
        // matrix × vector and the same array is returned, so callers must not reuse the original
        // values.
        if (matrix.length < 9 || vector.length < 3) return vector;
        // x, y and z are copied first because vector[0] and vector[1] are overwritten before the
        // later rows read them.
        float x = vector[0], y = vector[1], z = vector[2];
        vector[0] = matrix[0] * x + matrix[3] * y + matrix[6] * z;
        vector[1] = matrix[1] * x + matrix[4] * y + matrix[7] * z;
        vector[2] = matrix[2] * x + matrix[5] * y + matrix[8] * z;
        return vector;
    }

    /**
     * Reads up to offset bytes (the parameter acts as a length) into buffer starting at index 0,
     * and returns how many arrived. For example, offset 10 with reads of 4 then 6 returns 10. If
     * the stream ends after 4 bytes, it returns 4. An offset of 0 returns 0 without reading.
     */
    public static int readFully(InputStream stream, byte[] buffer, int offset) throws IOException {
        stream.getClass(); // stream == null
        int total = 0;
        if (offset >= 0) {
            while (total < offset) {
                // Each read asks only for the bytes still missing and writes them right after
                // those already stored.
                int read = stream.read(buffer, total, offset - total);
                if (read == -1) break;
                total += read;
            }
            return total;
        }
        // A negative length goes to Preconditions.failArgument. The 0 after it is returned only if
        // that call comes back normally.
        Preconditions.failArgument("len is negative");
        return 0;
    }

    public static final int subtractClamped(int value, int subtract) {
        // Integer.MAX_VALUE is passed through unchanged, so it keeps its meaning whatever is
        // subtracted. Other results are clamped at 0, for example (5, 8) gives 0 and (9, 4) gives
        // 5.
        if (value == Integer.MAX_VALUE) return value;
        int result = value - subtract;
        if (result < 0) result = 0;
        return result;
    }

    public static final void logInfo(String tag, String message) {
        if (ComposeHelpers.logLevel <= 5) {
            // Tag and message go to the s0.t call with "RNV" prefixed to the tag, for example tag
            // "Net" becomes "RNVNet". The message carries the thread prefix when debugEnabled is
            // set.
            io.sentry.android.core.s0.t("RNV".concat(tag), prefixWithThread(message));
        }
    }

    public static AnimationStateHolder createAnimationSpec(int mask, float targetValue, float initialVelocity) {
        // Bit 2 of mask means no velocity was supplied, so 0 is used.
        if ((mask & 2) != 0) initialVelocity = 0.0f;
        Float floatVal = targetValue;
        FloatVector vector = new FloatVector(initialVelocity);
        // Both frame times start at Long.MIN_VALUE and the running flag at false. The converter is
        // always segmentRangeR.
        return new AnimationStateHolder(segmentRangeR, floatVal, vector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Packs the float's raw IEEE bits into the high 32 bits, flag1 into bit 0 and flag2 into bit
     * 1. For example, 1.0f with both flags set gives 0x3F800000_00000003.
     */
    public static final long packFloatAndFlags(float value, boolean flag1, boolean flag2) {
        long packed0 = flag1 ? 1L : 0L;
        long packed1 = flag2 ? 2L : 0L;
        long packed = packed0 | packed1;
        // Sign extension from the int-to-long cast is pushed out by the 32-bit shift, so negative
        // floats do not disturb the low word.
        long intBits = (((long) Float.floatToRawIntBits(value)) << 32);
        return intBits | (packed & 0xFFFFFFFFL);
    }

    public static final void ShowPhotoItem(LinkTarget item, LayoutNode2 modifier, Composer composer, int changed) {
        // A null item throws here, before the composer is touched.
        item.getClass(); // item == null
        String photoPickerUri = item.photoPickerUri;
        String livePhotoRef = item.livePhotoRef;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-1305827384);
        boolean check1 = composerImpl.f(item);
        // Bit 4 is always set by 48, so the S check below fails only when bit 1 is set and bit 0
        // is clear. For example, changed = 0 with f(item) false gives 0x32, and 0x32 & 19 = 18, so
        // V runs. With f(item) true it gives 0x34, which draws.
        int changedFlags = (check1 ? 4 : 2) | changed | 48;
        int trueBits = changedFlags & 19;
        boolean bVal = trueBits != 18;
        if (!composerImpl.S(changedFlags & 1, bVal)) {
            composerImpl.V();
        } else {
            Context context = (Context) composerImpl.j(ContextKey.context);
            Object[] keys = new Object[0];
            Object contextObj = composerImpl.P();
            MultiKindHelper composerEmpty = ComposerEmpty.empty;
            // The value from P is reused unless it is the ComposerEmpty.empty marker. In that case
            // a new factory is made and handed to k0. The same pattern recurs for each cached
            // object below.
            if (contextObj == composerEmpty) {
                ProviderSupplier2 factory = new ProviderSupplier2(10);
                composerImpl.k0(factory);
                contextObj = factory;
            }
            Action0 lambdaFactory = (Action0) contextObj;
            // hasError is a saved state with no keys. Its value decides further down whether the
            // preview dialog is shown.
            StateHolder2 hasError = (StateHolder2) Saveables.rememberSaved(keys, lambdaFactory, composerImpl, 48);
            String uri = item.uri;
            List iconRefs;
            // Both picker and live-photo references give two icons, one reference gives that
            // single icon, and neither gives an empty list. showIcon mirrors the same test.
            if (!(photoPickerUri != null && livePhotoRef != null)) {
                if (photoPickerUri != null) {
                    iconRefs = ArrayIterablesKt.listOfOne(ComposeUtil.pickerIcon());
                } else if (livePhotoRef != null) {
                    iconRefs = ArrayIterablesKt.listOfOne(PanelRegistry.livePhotoIcon());
                } else {
                    iconRefs = EmptyIterable.INSTANCE;
                }
            } else {
                iconRefs = ArrayIterablesKt.listOfArray(new IconRef[]{
                        ComposeUtil.pickerIcon(),
                        PanelRegistry.livePhotoIcon()
                });
            }
            boolean showIcon = (photoPickerUri != null || livePhotoRef != null);
            CornerShape shape = RoundedCornerFactory.create(4.0f);
            boolean errorUnchanged = composerImpl.f(hasError);
            Object lambdaFactory2Obj = composerImpl.P();
            // The tile's callback is rebuilt when f reports a change for hasError, so it always
            // captures the current state holder.
            if (errorUnchanged || lambdaFactory2Obj == composerEmpty) {
                ListenerSource factory2 = new ListenerSource(hasError, 13);
                composerImpl.k0(factory2);
                lambdaFactory2Obj = factory2;
            }
            Action0 lambda2 = (Action0) lambdaFactory2Obj;
            Alignment align = Alignment.base;
            ComposeUtil.PhotoTile(uri, align, lambda2, false, showIcon, shape, null, iconRefs, composerImpl, 48, 0x48);
            Boolean hasError2 = (Boolean) hasError.getValue();
            // The extra dialog appears only while hasError reads true. Each branch opens its own
            // b0 group and closes it with p(false), so group nesting matches either way.
            if (hasError2.booleanValue()) {
                composerImpl.b0(1911031296);
                String previewUri = item.uri;
                Object previewErrorState = hasError;
                boolean errorUnchanged2 = composerImpl.f(previewErrorState);
                Object previewFunc = composerImpl.P();
                if (errorUnchanged2 || previewFunc == composerEmpty) {
                    ListenerSource previewFactory = new ListenerSource(hasError, 14);
                    composerImpl.k0(previewFactory);
                    previewFunc = previewFactory;
                }
                Action0 previewFpr = (Action0) previewFunc;
                ComposeUtil.Dialog(
                        previewUri,
                        null, null, null, false, null, null, null,
                        false, previewFpr, null, null, false, null, false, null, null, null, null,
                        0L, 0L, 0L, null, null, null, null,
                        PanelRegistry.composableLambda(1281240308, new PhotoItemCallbacks(19, item, context), composerImpl),
                        composerImpl, 0, 0, 0x180000, 67108350
                );
                composerImpl.p(false);
            } else {
                composerImpl.b0(1911917338);
                composerImpl.p(false);
            }
            // After drawing, modifier is replaced by Alignment.base, so the stored restarter gets
            // that value rather than the caller's modifier.
            modifier = align;
        }
        BoundsRecord scope = composerImpl.t();
        if (scope != null) {
            // Stores item, modifier and the original changed bits with code 20, so the same
            // arguments can be replayed later.
            scope.updateBlock = new PhotoItemCallbacks(item, modifier, changed, 20);
        }
    }

    public static final void DeleteConfirmDialog(LayoutNode2 modifier, Action0 onDismiss, Action0 onConfirm, String label, Composer composer, int changed) {
        // All three reference arguments are null-checked up front and throw NullPointerException
        // if null.
        onDismiss.getClass(); // onDismiss == null
        onConfirm.getClass(); // onConfirm == null
        label.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-786733105);
        // The bits 6 set bits 1 and 2 for the modifier slot. Each later slot receives its "true"
        // bit (32, 256 or 2048) or its "false" bit (16, 128 or 1024). The confirm and label slots
        // are computed only when the caller left them empty.
        int changedFlags = changed | 6;
        int dismissBit = composerImpl.h(onDismiss) ? 32 : 16; // 0x20 : 0x10
        changedFlags |= dismissBit;
        if ((changed & 0x180) == 0) {
            boolean confirmInvalid = composerImpl.h(onConfirm);
            changedFlags |= confirmInvalid ? 256 : 128; // 0x100 : 0x80
        }
        if ((changed & 0xC00) == 0) {
            boolean labelChanged = composerImpl.f(label);
            changedFlags |= labelChanged ? 2048 : 1024; // 0x800 : 0x400
        }
        int mask = 0x493;
        // With changed = 0 and h/f false for all three arguments, flags = 0x496 and 0x496 & 0x493
        // = 0x492, so V runs. Any single true result breaks the match and the dialog is built.
        boolean bVal = (changedFlags & mask) != 1170; // 0x492
        if (!composerImpl.S(changedFlags & 1, bVal)) {
            composerImpl.V();
        } else {
            String title = StringResources.get(com.lorrotra.type.R.string.action__delete_confirm_title, new KeyedPreference[0], composerImpl, 0);
            String confirmLabel = StringResources.get(com.lorrotra.type.R.string.action__delete, new KeyedPreference[0], composerImpl, 0);
            String cancelLabel = StringResources.get(com.lorrotra.type.R.string.action__cancel, new KeyedPreference[0], composerImpl, 0);
            CancelHandle bodyContent = PanelRegistry.composableLambda(2005239326, new TextBody(label, 11), composerImpl);
            Alignment alignment = Alignment.base;
            // Moves the onDismiss slot (bits 4–6) up by 12 to bits 16–18, and the onConfirm slot
            // (bits 7–9) up by 21 to bits 28–30, matching their argument positions in Dialog. For
            // example, 0x20 becomes 0x20000 and 0x100 becomes 0x20000000.
            int param = changedFlags << 12 & 0x70000 | 0x30 | changedFlags << 21 & 0x70000000;
            ComposeUtil.Dialog(
                    title,
                    alignment, confirmLabel, null, false, onDismiss, cancelLabel, null,
                    false, onConfirm, null, null, false, null, false, null, null, null,
                    null, 0L, 0L, 0L, null, null, null, null,
                    bodyContent,
                    composerImpl, param, 0, 0x180000, 67108248
            );
            modifier = alignment;
        }
        BoundsRecord scope = composerImpl.t();
        if (scope != null) {
            // The restarter gets the original changed bits and code 2 along with the arguments,
            // including the replaced modifier.
            scope.updateBlock = new ConfirmDialogRestarter(changed, 2, modifier, onDismiss, onConfirm, label);
        }
    }

    public static final void DiscardConfirmDialog(LayoutNode2 modifier, Action0 onDismiss, Action0 onConfirm, Action0 onSave, Composer composer, int changed) {
        onDismiss.getClass(); // onDismiss == null
        onConfirm.getClass(); // onConfirm == null
        onSave.getClass(); // onSave == null
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(1655728834);
        int changedFlags = changed | 6;
        changedFlags |= composerImpl.h(onDismiss) ? 32 : 16;
        changedFlags |= composerImpl.h(onConfirm) ? 256 : 128;
        int mask = 0x493;
        // Only the onDismiss and onConfirm slots are filled here. Unless changed itself carries
        // 0x400, the masked value cannot equal 0x492, so the dialog is built.
        if (!composerImpl.S(changedFlags & 1, (changedFlags & mask) != 1170)) {
            composerImpl.V();
        } else {
            String title = StringResources.get(com.lorrotra.type.R.string.action__discard_confirm_title, new KeyedPreference[0], composerImpl, 0);
            String dismissLabel = StringResources.get(com.lorrotra.type.R.string.action__save, new KeyedPreference[0], composerImpl, 0);
            String confirmLabel = StringResources.get(com.lorrotra.type.R.string.action__discard, new KeyedPreference[0], composerImpl, 0);
            String messageBuffer = StringResources.get(com.lorrotra.type.R.string.action__cancel, new KeyedPreference[0], composerImpl, 0);
            CancelHandle bodyContent = DialogBodies.discardMessage;
            Alignment alignment = Alignment.base;
            int dismissParam = changedFlags << 12 & 0x70000 | 0x30 | changedFlags << 21 & 0x70000000;
            // The save label sits where the delete dialog puts its confirm label, and the discard
            // label where that dialog puts cancel. The cancel label follows onConfirm, and onSave
            // fills two later positions.
            ComposeUtil.Dialog(
                    title,
                    alignment, dismissLabel, null, false, onDismiss, confirmLabel, null,
                    false, onConfirm, messageBuffer, null, false, onSave, false, onSave,
                    null, null, null, 0L, 0L, 0L, null, null, null, null,
                    bodyContent,
                    composerImpl, dismissParam, 199680, 0x180000, 67066264
            );
            modifier = alignment;
        }
        BoundsRecord scope = composerImpl.t();
        if (scope != null) {
            // Code 6 and the three callbacks are stored with the replaced modifier for replay.
            scope.updateBlock = new TripleActionRestarter(changed, 6, modifier, onDismiss, onConfirm, onSave);
        }
    }

    public static final void PaddedContent(LayoutNode2 modifier, float padding, long color, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(75144485);
        // OR-ing 0xb6 always sets bits 1, 4 and 7, so the masked test differs from 146 only when
        // bit 0 of changed is set. The S call's second argument therefore equals (changed & 1) !=
        // 0.
        int changedFlags = changed | 0xb6;
        if (composerImpl.S(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            composerImpl.X();
            // Unless changed has bit 0 set and B returns false, the padding, color and modifier
            // arguments are all replaced by DividerMetrics.thickness, the scheme's divider colour
            // and Alignment.base.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
            } else {
                padding = DividerMetrics.thickness;
                color = ColorSchemes.current(DividerTokens.colorRole, composerImpl);
                modifier = Alignment.base;
            }
            composerImpl.q();
            // The padding value is applied to the modifier chained with layout.b.a, and the canvas
            // draws into that box.
            LayoutNode2 drawBox = androidx.compose.foundation.layout.b.d(
                    modifier.then(androidx.compose.foundation.layout.b.a), padding);
            // The drawer is rebuilt only when e reports a colour change or on first use. It is not
            // rebuilt for a padding change alone.
            boolean colorChanged = composerImpl.e(color);
            Object drawer = composerImpl.P();
            if (colorChanged || drawer == ComposerEmpty.empty) {
                drawer = new DividerDrawer(color, padding);
                composerImpl.k0(drawer);
            }
            Canvases.drawCanvas(drawBox, (Function1) drawer, composerImpl, 0);
        } else {
            composerImpl.V();
        }
        BoundsRecord scope = composerImpl.t();
        if (scope != null) {
            // The restarter holds the possibly replaced modifier, padding and colour together with
            // the original changed bits.
            scope.updateBlock = new DividerRestarter(modifier, padding, color, changed);
        }
    }

    public static final void ConfigurableSwitch(List items, int selectedIndex, Function1 onSelect, LayoutNode2 modifier,
            StateHolder2 labelVisible, boolean showCaption, boolean split, String caption, Function1 onDismiss,
            DropdownColors arrowIcon, Composer composer, int changed, int arrowIndex) {
        // items and onSelect must be non-null. The other reference arguments can have defaults
        // chosen through arrowIndex.
        items.getClass(); // items == null
        onSelect.getClass(); // onSelect == null
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-1029355790);
        int changedFlags;
        // arrowIndex acts as a defaults mask: 0x8 modifier, 0x10 expanded state, 0x20 showCaption,
        // 0x40 split, 0x80 caption, 0x200 onDismiss and 0x400 colours. A defaulted argument gets
        // its slot filled with fixed bits instead of being checked.
        if ((changed & 6) == 0) {
            changedFlags = (composerImpl.h(items) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            changedFlags |= composerImpl.d(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            changedFlags |= composerImpl.h(onSelect) ? 256 : 128;
        }
        int modifierDefault = arrowIndex & 8;
        LayoutNode2 mod;
        if (modifierDefault != 0) {
            changedFlags |= 0xc00;
            mod = modifier;
        } else if ((changed & 0xc00) == 0) {
            mod = modifier;
            changedFlags |= composerImpl.f(modifier) ? 2048 : 1024;
        } else {
            mod = modifier;
        }
        StateHolder2 expandedState;
        // The expanded-state slot sits at bits 13–15. It gets 16384 only when that state is
        // supplied and f returns true, and 8192 otherwise.
        if ((changed & 0x6000) == 0) {
            int expandedBits;
            if ((arrowIndex & 0x10) == 0) {
                expandedState = labelVisible;
                if (composerImpl.f(labelVisible)) {
                    expandedBits = 16384;
                } else {
                    expandedBits = 8192;
                }
            } else {
                expandedState = labelVisible;
                expandedBits = 8192;
            }
            changedFlags |= expandedBits;
        } else {
            expandedState = labelVisible;
        }
        int showCaptionDefault = arrowIndex & 0x20;
        if (showCaptionDefault != 0) {
            changedFlags |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            changedFlags |= composerImpl.g(showCaption) ? 131072 : 65536;
        }
        int splitDefault = arrowIndex & 0x40;
        if (splitDefault != 0) {
            changedFlags |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            changedFlags |= composerImpl.g(split) ? 1048576 : 524288;
        }
        int captionDefault = arrowIndex & 0x80;
        String captionValue;
        if (captionDefault != 0) {
            changedFlags |= 0xc00000;
            captionValue = caption;
        } else {
            captionValue = caption;
            if ((changed & 0xc00000) == 0) {
                changedFlags |= composerImpl.f(caption) ? 8388608 : 4194304;
            }
        }
        // Bits 25–26 are always set. A defaulted onDismiss also sets bits 28–29 (0x36000000 in
        // total). Otherwise h(onDismiss) picks 0x20000000 or 0x10000000 when the caller left that
        // slot empty.
        int dirty = changedFlags | 0x6000000;
        int dismissDefault = arrowIndex & 0x200;
        if (dismissDefault != 0) {
            dirty = changedFlags | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.h(onDismiss) ? 536870912 : 268435456;
        }
        // Colours get their own word: 4 when they are caller-supplied and f returns true, and 2
        // otherwise. A value of 4 alone is enough to pass the S check below.
        int colorsDirty = (arrowIndex & 0x400) == 0 && composerImpl.f(arrowIcon) ? 4 : 2;
        int noChange = 0;
        DropdownColors colors;
        StateHolder2 finalExpanded;
        Function1 dismissHandler;
        if (composerImpl.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (colorsDirty & 3) != 2)) {
            composerImpl.X();
            MultiKindHelper composerEmpty = ComposerEmpty.empty;
            // With bit 0 of changed set and B false, the caller's values are kept. Otherwise each
            // argument whose arrowIndex bit is set is replaced by its default.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                if ((arrowIndex & 0x10) != 0) {
                    // A defaulted expanded state clears its slot bits so that later checks treat
                    // it as unknown.
                    dirty &= ~0xe000;
                }
                dismissHandler = onDismiss;
                colors = arrowIcon;
            } else {
                if (modifierDefault != 0) {
                    mod = Alignment.base;
                }
                if ((arrowIndex & 0x10) != 0) {
                    Object remembered = composerImpl.P();
                    // The default expanded state is a mutable Boolean state starting at false,
                    // created once and then reused from P.
                    if (remembered == composerEmpty) {
                        remembered = Checks.newMutableState(Boolean.FALSE);
                        composerImpl.k0(remembered);
                    }
                    expandedState = (StateHolder2) remembered;
                    dirty &= ~0xe000;
                }
                if (showCaptionDefault != 0) {
                    // Defaults: showCaption true, split false, caption null, onDismiss null and
                    // colours from DropdownDefaults.
                    showCaption = true;
                }
                if (splitDefault != 0) {
                    split = false;
                }
                dismissHandler = null;
                if (captionDefault != 0) {
                    captionValue = null;
                }
                if (dismissDefault == 0) {
                    dismissHandler = onDismiss;
                }
                if ((arrowIndex & 0x400) != 0) {
                    colors = DropdownDefaults.colors(composerImpl);
                } else {
                    colors = arrowIcon;
                }
            }
            composerImpl.q();
            boolean expanded = (Boolean) expandedState.getValue();
            // The toggle lambda is rebuilt when the showCaption slot reads 0x20000, when the
            // expanded-state slot or f shows a change, or on first use.
            int invalid = ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((0xe000 & dirty ^ 0x6000) > 16384 && composerImpl.f(expandedState) || (dirty & 0x6000) == 16384 ? 1 : noChange);
            Object toggle = composerImpl.P();
            if (invalid != 0 || toggle == composerEmpty) {
                toggle = new ToggleLambda(showCaption, expandedState, 2);
                composerImpl.k0(toggle);
            }
            // dirty >> 3 & 0x380 moves the modifier slot from bits 10–12 down to bits 7–9, where
            // DropdownBox.show expects it. The value 0xc00 fills the next slot.
            DropdownBox.show(expanded, (Function1) toggle, mod,
                    PanelRegistry.composableLambda(-829607928, new DropdownContent(items, selectedIndex, showCaption, captionValue,
                            split, colors, finalExpanded = expandedState, dismissHandler, onSelect), composerImpl),
                    composerImpl, dirty >> 3 & 0x380 | 0xc00);
        } else {
            // On the skip path the arguments are kept as passed, so the restarter replays them
            // unchanged.
            composerImpl.V();
            dismissHandler = onDismiss;
            finalExpanded = expandedState;
            colors = arrowIcon;
        }
        BoundsRecord scope = composerImpl.t();
        if (scope != null) {
            // The restarter receives the values after defaulting, so a default state created on
            // first run is replayed rather than recreated.
            scope.updateBlock = new DropdownRestarter(items, selectedIndex, onSelect, mod, finalExpanded, showCaption, split,
                    captionValue, dismissHandler, colors, changed, arrowIndex);
        }
    }

    // Moves an RGB colour space onto the reference white point when its own white point differs.
    public static ColorSpaceInfo adaptToReferenceWhite(ColorSpaceInfo colorSpace) {
        WhitePointXy reference = Illuminants.standard;
        // Only colour spaces whose model matches that constant are treated as RgbSpace. All others
        // are returned unchanged.
        if (ColorModels.sameModel(colorSpace.model, 12884901888L)) {
            RgbSpace rgb = (RgbSpace) colorSpace;
            WhitePointXy whitePoint = rgb.whitePoint;
            // White points within 0.001 in both x and y count as equal, so nearly matching spaces
            // also come back unchanged.
            if (!sameWhitePoint(whitePoint, reference)) {
                float[] referenceXyz = reference.toXyz();
                // The adaptation matrix from the space's white to the reference white is applied
                // after the space's own transform. The new space keeps every other field and uses
                // the reference white point.
                float[] transform = multiply3x3(
                        chromaticAdaptation(Adaptations.standard.matrix, whitePoint.toXyz(), referenceXyz), rgb.transform);
                return new RgbSpace(rgb.label, rgb.primaries, reference, transform, rgb.encodeFunction, rgb.decodeFunction,
                        rgb.minValue, rgb.maxValue, rgb.parameters, -1);
            }
        }
        return colorSpace;
    }

    /**
     * Maps value into a range start..end, with fromEnd choosing the rule. For start 10 and end 20
     * without fromEnd, 15 gives 5 and 5 gives 5. With fromEnd, 3 gives 3, 15 gives 5, and start
     * 30, end 40 with value 15 gives 10. An empty or reversed range gives 0 with fromEnd, or end -
     * start without it.
     */
    public static final int adjustOffset(int value, int start, int end, boolean fromEnd) {
        if (start >= end) {
            if (fromEnd) {
                return 0;
            }
            return end - start;
        }
        // Without fromEnd, a value at or past start is measured from start. With fromEnd, a value
        // below the span length end - start falls through and is returned unchanged.
        if (!fromEnd ? start <= value : end - start > value) {
            if (!fromEnd) {
                return value - start;
            }
        } else {
            // Without fromEnd, a value below start but at least the span length gives 0, for
            // example start 10, end 14, value 6. With fromEnd, a value below start gives the full
            // span.
            if (fromEnd ? start > value : end - start <= value) {
                if (!fromEnd) {
                    return 0;
                }
                return end - start;
            }
            if (fromEnd) {
                return value - start;
            }
        }
        return value;
    }

    // Note: transforms both white points in place before computing the ratios.
    public static final float[] chromaticAdaptation(float[] matrix, float[] sourceWhite, float[] destWhite) {
        // Both white points move into the matrix's space, and the ratios per component form a
        // diagonal scale. The result is inverse(M) × diag(ratios) × M.
        transformVector3(matrix, sourceWhite);
        transformVector3(matrix, destWhite);
        // A zero component in the transformed source white gives an infinite or NaN ratio rather
        // than an exception.
        float[] ratios = {destWhite[0] / sourceWhite[0], destWhite[1] / sourceWhite[1], destWhite[2] / sourceWhite[2]};
        float[] inverse = invert3x3(matrix);
        float ratio0 = ratios[0];
        float scaled0 = matrix[0] * ratio0;
        float ratio1 = ratios[1];
        float scaled1 = matrix[1] * ratio1;
        float ratio2 = ratios[2];
        // Each row i of M is multiplied by ratios[i], which forms diag(ratios) × M in column-major
        // order before the inverse is applied on the left.
        return multiply3x3(inverse,
                new float[]{scaled0, scaled1, matrix[2] * ratio2, matrix[3] * ratio0, matrix[4] * ratio1, matrix[5] * ratio2,
                        ratio0 * matrix[6], ratio1 * matrix[7], ratio2 * matrix[8]});
    }

    public static final LayoutNode2 clickableModifier(LayoutNode2 modifier, InteractionTracker interactionSource,
            IndicationProvider indication, boolean enabled, SemanticRole role, Action0 onClick) {
        LayoutNode2 element;
        // A non-null indication goes directly into the ClickElement. A null one yields a
        // ClickElement without indication. In both cases false is passed in the third position.
        if (indication instanceof IndicationProvider) {
            IndicationProvider provider = (IndicationProvider) indication;
            element = new ClickElement(interactionSource, provider, false, enabled, null, role, onClick);
        } else if (indication == null) {
            element = new ClickElement(interactionSource, null, false, enabled, null, role, onClick);
        } else {
            Alignment base = Alignment.base;
            element = interactionSource != null
                    ? IndicationUtil.indication(base, interactionSource, indication)
                            .then(new ClickElement(interactionSource, null, false, enabled, null, role, onClick))
                    : ComposedModifiers.composed(base, new ClickComposedFactory(indication, enabled, role, onClick));
        }
        return modifier.then(element);
    }

    public static LayoutNode2 clickableModifierWithDefaults(LayoutNode2 modifier, InteractionTracker interactionSource,
            IndicationProvider indication, boolean enabled, SemanticRole role, Action0 onClick, int defaults) {
        // Bit 4 of defaults forces enabled to true and bit 0x10 forces role to null. Other bits
        // have no effect here.
        return clickableModifier(modifier, interactionSource, indication, (defaults & 4) != 0 ? true : enabled,
                (defaults & 0x10) != 0 ? null : role, onClick);
    }

    public static LayoutNode2 clickableDefault(LayoutNode2 modifier, boolean enabled, String label, SemanticRole role,
            Action0 onClick, int defaults) {
        // Bits 1, 2 and 4 of defaults select enabled = true, label = null and role = null. Unlike
        // clickableModifier, no interaction source or indication is passed and the third argument
        // is true.
        boolean enabledValue = (defaults & 1) != 0 ? true : enabled;
        String labelValue = (defaults & 2) != 0 ? null : label;
        SemanticRole roleValue = (defaults & 4) != 0 ? null : role;
        return modifier.then(new ClickElement(null, null, true, enabledValue, labelValue, roleValue, onClick));
    }

    // Builds the colour set once and caches it on the current palette.
    public static ComponentColors defaultComponentColors(Composer composer) {
        // The palette comes from the composition local, and its cachedComponentColors field is the
        // only cache.
        CompositionKey schemeKey = ColorSchemes.localScheme;
        ColorPalette palette = (ColorPalette) ((ComposerImpl) composer).j(schemeKey);
        ComponentColors cached = palette.cachedComponentColors;
        // The set is built on the first call for a palette and stored. Nothing here clears it, so
        // later calls return that same object.
        if (cached == null) {
            long baseColor;
            ColorRole iconRole;
            ColorRole disabledRole;
            float disabledAlpha;
            ComponentColors colors;
            // Three slots take ColorValues.defaultColor, and four take the disabled role at
            // disabledAlpha. The disabled container uses its own role and alpha.
            colors = new ComponentColors(ColorSchemes.fromScheme(palette, ComponentColorTokens.containerColor),
                    baseColor = ColorValues.defaultColor,
                    ColorSchemes.fromScheme(palette, ComponentColorTokens.contentColor),
                    ColorSchemes.fromScheme(palette, iconRole = ComponentColorTokens.iconColor), baseColor,
                    ColorValues.withAlpha(ColorSchemes.fromScheme(palette, disabledRole = ComponentColorTokens.disabledColor),
                            disabledAlpha = ComponentColorTokens.disabledAlpha),
                    baseColor,
                    ColorValues.withAlpha(ColorSchemes.fromScheme(palette, disabledRole), disabledAlpha),
                    ColorSchemes.fromScheme(palette, iconRole),
                    ColorSchemes.fromScheme(palette, ComponentColorTokens.selectedColor),
                    ColorValues.withAlpha(ColorSchemes.fromScheme(palette, disabledRole), disabledAlpha),
                    ColorValues.withAlpha(ColorSchemes.fromScheme(palette, ComponentColorTokens.disabledContainerColor),
                            ComponentColorTokens.disabledContainerAlpha),
                    ColorValues.withAlpha(ColorSchemes.fromScheme(palette, disabledRole), disabledAlpha));
            palette.cachedComponentColors = colors;
            return colors;
        }
        return cached;
    }

    public static LayoutNode2 combinedClickableModifier(LayoutNode2 modifier, InteractionTracker interactionSource,
            androidx.compose.material3.c indication, boolean enabled, SemanticRole role, Action0 onLongClick,
            Action0 onClick, int defaults) {
        // Bit 4 forces enabled to true, bit 0x10 clears role and bit 0x40 clears onLongClick. The
        // indication, when present, is passed into CombinedClickElement.
        boolean enabledValue = (defaults & 4) != 0 ? true : enabled;
        SemanticRole roleValue;
        if ((defaults & 0x10) != 0) {
            roleValue = null;
        } else {
            roleValue = role;
        }
        Action0 longClickValue;
        if ((defaults & 0x40) != 0) {
            longClickValue = null;
        } else {
            longClickValue = onLongClick;
        }
        LayoutNode2 element;
        if (indication != null) {
            element = new CombinedClickElement(interactionSource, indication, false, enabledValue, roleValue, onClick, longClickValue);
        } else if (indication == null) {
            element = new CombinedClickElement(interactionSource, null, false, enabledValue, roleValue, onClick, longClickValue);
        } else {
            Alignment base = Alignment.base;
            element = interactionSource != null
                    ? IndicationUtil.indication(base, interactionSource, indication)
                            .then(new CombinedClickElement(interactionSource, null, false, enabledValue, roleValue, onClick, longClickValue))
                    : ComposedModifiers.composed(base,
                            new CombinedClickComposedFactory(indication, enabledValue, roleValue, onClick, longClickValue));
        }
        return modifier.then(element);
    }

    public static LayoutNode2 combinedClickableElement(Action0 onLongClick, Action0 onClick) {
        // The constructor takes onClick before onLongClick, which is the reverse of this method's
        // parameter order.
        return new CombinedClickElement(null, null, true, true, null, onClick, onLongClick);
    }

    public static final boolean sameWhitePoint(WhitePointXy first, WhitePointXy second) {
        // The identity check skips the arithmetic when the same object is passed twice.
        if (first == second) {
            return true;
        }
        // Coordinates match within 0.001, so 0.3127 and 0.3128 count as the same white point.
        return Math.abs(first.x - second.x) < 0.001F && Math.abs(first.y - second.y) < 0.001F;
    }

    public static AnimationStateHolder copyAnimationState(AnimationStateHolder state, float value, float velocity, int defaults) {
        // Bit 1 keeps the state's current value and bit 2 keeps its current velocity. The
        // converter, both frame times and the running flag are copied unchanged.
        float newValue = (defaults & 1) != 0 ? ((Number) state.valueState.getValue()).floatValue() : value;
        float newVelocity = (defaults & 2) != 0 ? ((FloatVector) state.velocity).value : velocity;
        long lastFrame = state.lastFrameTime;
        long finished = state.finishedTime;
        boolean running = state.running;
        return new AnimationStateHolder(state.converter, Float.valueOf(newValue), new FloatVector(newVelocity), lastFrame,
                finished, running);
    }

    /**
     * A null or empty rectangle is rejected. With a positive containerHeight, the top must be at
     * least a fifth of it (integer division) and the height at most seven tenths. For example,
     * with containerHeight 1000, top must be at least 200 and height at most 700.
     */
    public static boolean isUsableBounds(OverlayBounds bounds, int containerHeight) {
        if (bounds != null) {
            int width = bounds.right - bounds.left;
            if ((width < 0 ? 0 : width) > 0 && bounds.height() > 0
                    && (containerHeight <= 0 || bounds.top >= containerHeight / 5
                            && bounds.height() <= containerHeight * 7 / 10)) {
                return true;
            }
        }
        return false;
    }

    public static final ColorConnector connectColorSpaces(ColorSpaceInfo source, ColorSpaceInfo destination) {
        // The same instance gets an identity connector built from it twice with 1. Two RGB-model
        // spaces get RgbConnector, and any other pair gets the general connector with 0.
        if (source == destination) {
            return new IdentityConnector(source, source, 1);
        }
        if (ColorModels.sameModel(source.model, 12884901888L) && ColorModels.sameModel(destination.model, 12884901888L)) {
            return new RgbConnector((RgbSpace) source, (RgbSpace) destination);
        }
        return new ColorConnector(source, destination, 0);
    }

    public static final void logDebug(String tag, String message) {
        // Active only when logLevel is 3 or lower, which excludes the default level of 5. The tag
        // is prefixed with "RNV" as in logInfo.
        if (ComposeHelpers.logLevel <= 3) {
            Log.d("RNV".concat(tag), prefixWithThread(message));
        }
    }

    public static final void logError(String tag, String message) {
        // A null message throws here whatever logLevel is, before the level check.
        message.getClass();
        if (ComposeHelpers.logLevel <= 6) {
            io.sentry.android.core.s0.f("RNV".concat(tag), prefixWithThread(message));
        }
    }

    public static final Object findTag(LayoutChild child) {
        // Returns the tag when the child's parent data is a TagData. Any other parent data,
        // including null, yields null.
        Object data = child.parentData();
        TagData holder;
        if (data instanceof TagData) {
            holder = (TagData) data;
        } else {
            holder = null;
        }
        if (holder != null) {
            return holder.tag;
        }
        return null;
    }
}
