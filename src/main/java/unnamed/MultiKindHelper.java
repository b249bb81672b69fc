/*
 * Gathers many unrelated behaviours behind one class; the int kind given at construction decides
 * the results of fromString, serializeValue and toString, while the other interface methods ignore
 * it. Static helpers build cache keys for content requests, parse border styles and manage per-key
 * browser sign-in preference files. paintIcon loads an Icon into a remembered Drawable and hands
 * it to paintDrawable, and both register a restart callback that calls the same method again.
 * Other methods read window bounds by reflection with a fallback, recover missing native libraries
 * by forcing a re-prepare, and build an AudioTrack from a configuration.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiKindHelper implements ErrorReporter, ValueConverter, ResultSink, StateProvider, LayoutPolicy, NestedScrollHandler, NativeLibraryLoader, ComponentFactory2 {
    public static MultiKindHelper current;
    /**
     * Shared instances, one per kind number; the fixed labels in toString depend on these kind
     * values.
     */
    public static final MultiKindHelper KIND_1 = new MultiKindHelper(1);
    public static final MultiKindHelper KIND_2 = new MultiKindHelper(2);
    public static final MultiKindHelper KIND_3 = new MultiKindHelper(3);
    public static final MultiKindHelper KIND_4 = new MultiKindHelper(4);
    public static final MultiKindHelper KIND_5 = new MultiKindHelper(5);
    public static final MultiKindHelper KIND_6 = new MultiKindHelper(6);
    public static final MultiKindHelper KIND_7 = new MultiKindHelper(7);
    public static final MultiKindHelper KIND_8 = new MultiKindHelper(8);
    public static final MultiKindHelper KIND_9 = new MultiKindHelper(9);
    public static final MultiKindHelper KIND_10 = new MultiKindHelper(10);
    public static final MultiKindHelper KIND_11 = new MultiKindHelper(11);
    public static final MultiKindHelper KIND_12 = new MultiKindHelper(12);
    public static final MultiKindHelper KIND_13 = new MultiKindHelper(13);
    /**
     * Unlike its neighbours, this constant is an EnumFactory built with 22, not a MultiKindHelper.
     */
    public static final EnumFactory instance = new EnumFactory(22);
    public static final MultiKindHelper KIND_15 = new MultiKindHelper(15);

    // Selects which of the shared behaviours this instance provides.
    public final int kind;

    public MultiKindHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Matching ignores case and uses Locale.ROOT, so "Dashed" gives DASHED on any device locale.
     * Any other text, including an empty string, gives null, and a null value throws
     * NullPointerException.
     */
    public static BorderStyle parseBorderStyle(String value) {
        String lower = value.toLowerCase(Locale.ROOT);
        if (lower.equals("solid")) {
            return BorderStyle.SOLID;
        }
        if (lower.equals("dotted")) {
            return BorderStyle.DOTTED;
        }
        if (lower.equals("dashed")) {
            return BorderStyle.DASHED;
        }
        return null;
    }

    /**
     * The key uses the request's source text, width, height and scale, and leaves both transform
     * slots null.
     */
    public static ContentCacheKey createCacheKey(ContentRequest request) {
        String source = request.source.toString();
        return new ContentCacheKey(source, request.width, request.height, request.scale, null, null);
    }

    /**
     * The key depends only on the URI's string form; the request argument is not read.
     */
    public static UriCacheKey createUriKey(ContentRequest request, Uri uri) {
        return new UriCacheKey(uri.toString());
    }

    /**
     * Same fields as createCacheKey, plus the transform's own cache key and its class name, so
     * requests that differ only in transform get different keys. With no transform, both extra
     * slots stay null.
     */
    public static ContentCacheKey createTransformedCacheKey(ContentRequest request) {
        ContentTransform transform = request.transform;
        String transformName;
        TransformKey transformKey;
        if (transform != null) {
            transformKey = transform.cacheKey();
            transformName = transform.getClass().getName();
        } else {
            transformKey = null;
            transformName = null;
        }
        String source = request.source.toString();
        return new ContentCacheKey(source, request.width, request.height, request.scale, transformKey, transformName);
    }

    public static SharedPreferences getBrowserSignInStore(Context context, String key) {
        // Mode 0 opens a private preferences file, and the key is appended to a fixed prefix, so
        // each key gets its own file.
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + key, 0);
    }

    /**
     * Collects the removal of every key present at call time in one editor, then commits with
     * apply, which writes asynchronously. On an empty store it applies an empty edit.
     */
    public static void clearPreferences(SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : preferences.getAll().keySet()) {
            editor.remove(key);
        }
        editor.apply();
    }

    @Override
    public Object fromString(String string) {
        switch (this.kind) {
            case 4: {
                SerializableValue value;
                // getClass() makes a null string throw NullPointerException before any parsing
                // starts.
                string.getClass();
                try {
                    // Kind 4 decodes with the shared serializer format; any exception during
                    // decoding yields SerializableValue.DEFAULT instead of propagating.
                    value = (SerializableValue) SerializerFormat.DEFAULT.decodeFromString((ValueSerializer) SerializableValue.Companion.serializer(), string);
                } catch (Exception ignored) {
                    int level = ParseLog.level;
                    SerializableValue.Companion.getClass();
                    value = SerializableValue.DEFAULT;
                }
                return value;
            }
            case 26: {
                string.getClass();
                try {
                    // Kinds 26, 27 and every other kind look the text up as an exact enum constant
                    // name and return null when no constant matches.
                    return EnumTypeOne.valueOf(string);
                } catch (Exception e) {
                    return null;
                }
            }
            case 27: {
                string.getClass();
                try {
                    return EnumTypeTwo.valueOf(string);
                } catch (Exception e) {
                    return null;
                }
            }
            default: {
                string.getClass();
                try {
                    return EnumTypeDefault.valueOf(string);
                } catch (Exception e) {
                    return null;
                }
            }
        }
    }

    @Override
    public Iterable asIterable(Object obj) {
        ie0 descriptor = (ie0) obj;
        Collection overridden;
        return (descriptor == null || (overridden = descriptor.j()) == null) ? (Iterable) EmptyLists.INSTANCE : (Iterable) overridden;
    }

    @Override
    public void placeHorizontally(Listener listener, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrayIterablesKt.placeCenter(i, iArr, iArr2, false);
        } else {
            ArrayIterablesKt.placeCenter(i, iArr, iArr2, true);
        }
    }

    @Override
    public void onPreScroll(Listener listener, int i, int[] iArr, int[] iArr2) {
        ArrayIterablesKt.placeCenter(i, iArr, iArr2, false);
    }

    public void paintIcon(final Icon icon, Composer composer, final int i) {
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(2116504409);
        // The changed mask gets 4 when the composer reports the icon as changed and 2 otherwise,
        // ORed with the caller's flags; S then decides whether the body runs or the group is
        // skipped through V().
        int changed = (composerImpl.h(icon) ? 4 : 2) | i;
        if (composerImpl.S(changed & 1, (changed & 19) != 18)) {
            final Context context = (Context) composerImpl.j(ContextKey.LOCAL_CONTEXT);
            boolean invalid = composerImpl.f(icon) | composerImpl.f(context);
            Object remembered = composerImpl.P();
            // The Drawable is reloaded when the icon or context changed, or when nothing has been
            // remembered yet (the ComposerEmpty sentinel). k0 stores the result so later
            // recompositions reuse it.
            if (invalid || remembered == ComposerEmpty.INSTANCE) {
                remembered = icon.loadDrawable(context);
                composerImpl.k0(remembered);
            }
            Drawable drawable = (Drawable) remembered;
            // When loading gives no Drawable, the method returns early but still installs a
            // restart callback, so a later recomposition can try the load again.
            if (drawable == null) {
                ViewController scope = composerImpl.t();
                if (scope == null) {
                    return;
                }
                scope.callback = (Function2) new Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        ComposerImpl composerImpl2 = (ComposerImpl) obj;
                        ((Number) obj2).intValue();
                        // On restart, bit 1 is ORed into the original flags before updating them,
                        // the same way ComposeArgsWrapper handles its flags.
                        int y = ComposerUtils.updateChangedFlags(i | 1);
                        MultiKindHelper.this.paintIcon(icon, composerImpl2, y);
                        return UnitValue.INSTANCE;
                    }
                };
                return;
            }
            paintDrawable(drawable, composerImpl, 48);
        } else {
            composerImpl.V();
        }
        ViewController scope2 = composerImpl.t();
        if (scope2 == null) {
            return;
        }
        // The restart callback is set on the current scope only when t() returns one; without a
        // scope the method just returns.
        scope2.callback = (Function2) new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                int y = ComposerUtils.updateChangedFlags(i | 1);
                MultiKindHelper.this.paintIcon(icon, composerImpl2, y);
                return UnitValue.INSTANCE;
            }
        };
    }

    public void paintDrawable(Drawable drawable, Composer composer, final int i) {
        final Drawable drawable2 = drawable;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(257732500);
        int changed = (composerImpl.h(drawable) ? 4 : 2) | i;
        // The skip test here checks mask 3 against 2, while paintIcon checks 19 against 18.
        if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
            // Pads a base modifier with the default padding; the remembered DrawableLoader draws
            // the drawable behind it inside a box layout.
            Modifier2 modifier = androidx.compose.foundation.layout.b.l(i75.b, DefaultStyles.padding);
            boolean invalid = composerImpl.h(drawable);
            Object remembered = composerImpl.P();
            // The DrawableLoader is rebuilt only when the composer reports the drawable changed or
            // nothing is remembered yet.
            if (invalid || remembered == ComposerEmpty.INSTANCE) {
                remembered = new DrawableLoader(drawable2, 6);
                composerImpl.k0(remembered);
            }
            BoxMeasure.layout(CoroutineUtils.drawBehind(modifier, (Function1) remembered), composerImpl, 0);
        } else {
            composerImpl.V();
        }
        ViewController scope = composerImpl.t();
        if (scope == null) {
            return;
        }
        scope.callback = (Function2) new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                int y = ComposerUtils.updateChangedFlags(i | 1);
                MultiKindHelper.this.paintDrawable(drawable2, composerImpl2, y);
                return UnitValue.INSTANCE;
            }
        };
    }

    @Override
    public Object provideExecutor(ServiceLocator serviceLocator) {
        // Looks up the Executor registered under ExecutorQualifier and wraps it; getClass() turns
        // a null lookup into a NullPointerException.
        Object executor = serviceLocator.get(new md6(ExecutorQualifier.class, Executor.class));
        executor.getClass();
        return ExecutorsHelper.wrap((Executor) executor);
    }

    @Override
    public float getDefaultFloat() {
        return 0.0f;
    }

    @Override
    public String serializeValue(Object obj) {
        switch (this.kind) {
            case 4: {
                SerializableValue value = (SerializableValue) obj;
                return SerializerFormat.DEFAULT.encodeToString((ValueSerializer) SerializableValue.Companion.serializer(), value);
            }
            case 26: {
                Enum enumR = (Enum) obj;
                enumR.getClass();
                return enumR.toString();
            }
            case 27: {
                Enum enumR2 = (Enum) obj;
                enumR2.getClass();
                return enumR2.toString();
            }
            default: {
                Enum enumR3 = (Enum) obj;
                enumR3.getClass();
                return enumR3.toString();
            }
        }
    }

    @Override
    public Rect getWindowBounds(Activity activity) {
        // Reads the hidden windowConfiguration field of the activity's Configuration and calls its
        // getBounds method, returning a new Rect copy rather than the object that reflection
        // returned.
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            // Reads the bounds from the hidden window configuration of the activity.
            //noinspection JavaReflectionMemberAccess
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(configuration);
            Method declaredMethod = obj.getClass().getDeclaredMethod("getBounds");
            Object invoke = declaredMethod.invoke(obj);
            invoke.getClass();
            return new Rect((Rect) invoke);
        } catch (Exception e) {
            // Only the four reflection failures are logged and answered with the fallback bounds.
            // Any other exception, including the NullPointerException raised when getBounds
            // returns null, is rethrown unchanged through sneakyThrow.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                throw sneakyThrow(e);
            }
            ErrorReporter.Companion.getClass();
            io.sentry.android.core.s0.s(LogTag.TAG, e);
            return WindowBoundsFallback.INSTANCE.getWindowBounds(activity);
        }
    }

    @Override
    public boolean recoverMissingLibraries(UnsatisfiedLinkError error, NativeLibrary[] dsos) {
        if (!(error instanceof MissingLibraryError)) {
            return false;
        }
        io.sentry.android.core.s0.f("SoLoader", "Checking /data/data missing libraries.");
        boolean recovered = false;
        for (NativeLibrary nativeLibrary : dsos) {
            if ((nativeLibrary instanceof ExtractableLibrary) && !(nativeLibrary instanceof ExcludedLibrary)) {
                ExtractableLibrary extractableLibrary = (ExtractableLibrary) nativeLibrary;
                try {
                    for (LibraryFile libraryFile : extractableLibrary.getLibraries()) {
                        String name = libraryFile.name;
                        File file = new File(extractableLibrary.soDirectory, name);
                        if (!file.exists()) {
                            file = null;
                        }
                        if (file == null) {
                            io.sentry.android.core.s0.f("SoLoader", "Missing " + libraryFile.name + " from " + extractableLibrary.getName() + ", will force prepare.");
                            extractableLibrary.prepare(2);
                            recovered = true;
                            // break leaves only the inner file loop, so a source is re-prepared at
                            // most once and the remaining sources are still checked.
                            break;
                        }
                    }
                } catch (Exception e) {
                    // Any exception while checking or preparing ends the whole recovery with
                    // false, even if an earlier source was already re-prepared.
                    io.sentry.android.core.s0.g("SoLoader", "Encountered an exception while recovering from /data/data failure ", e);
                    return false;
                }
            }
        }
        // true only when at least one source was forced to prepare.
        if (recovered) {
            io.sentry.android.core.s0.f("SoLoader", "Successfully recovered from /data/data disk failure.");
            return true;
        }
        io.sentry.android.core.s0.f("SoLoader", "No libraries missing from unpacking so paths while recovering /data/data failure");
        return false;
    }

    public AudioTrack createAudioTrack(final AudioConfig audioConfiguration, final AudioAttributesProvider audioAttributesProvider, int i, final Context context) {
        int i2 = audioConfiguration.sampleRate;
        int i3 = audioConfiguration.channelMask;
        int i4 = audioConfiguration.encoding;
        int i5 = AudioConstants.SDK_INT;
        final AudioFormat build = new AudioFormat.Builder().setSampleRate(i2).setChannelMask(i3).setEncoding(i4).build();
        // When tunneling is on, fixed content-type, flag and usage values are used; otherwise the
        // provider's platform attributes are used as they are.
        final AudioAttributes build2 = audioConfiguration.tunneling ? new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build() : (AudioAttributes) audioAttributesProvider.getPlatformAttributes().audioAttributes;
        // The builder uses transfer mode 1 and takes its buffer size from the configuration and
        // its session id from the argument.
        final AudioTrack.Builder transferMode = new AudioTrack.Builder().setAudioAttributes(build2).setAudioFormat(build).setTransferMode(1);
        final int bufferSizeInBytes = audioConfiguration.bufferSize;
        final AudioTrack.Builder bufferSizeInBytes2 = transferMode.setBufferSizeInBytes(bufferSizeInBytes);
        final AudioTrack.Builder sessionId = bufferSizeInBytes2.setSessionId(i);
        final int i8 = Build.VERSION.SDK_INT;
        // The API-level checks keep the offload setting off devices below 29 and the context off
        // devices below 34; a null context is skipped on any level.
        if (i8 >= 29) {
            AudioBuilderHelper.setOffloadedPlayback(sessionId, audioConfiguration.offload);
        }
        if (i8 >= 34 && context != null) {
            CompatApis.applyContext(sessionId, context);
        }
        return sessionId.build();
    }

    @Override
    public String toString() {
        // Kinds 19, 16, 12 and 8 return fixed labels; every other kind uses Object.toString. Kind
        // 8 builds its label by joining two literals.
        switch (this.kind) {
            case 19:
                return "Empty";
            case 16:
                return "Arrangement#Center";
            default:
                return super.toString();
            case 12:
                return "Release-safe caller finder";
            case 8:
                return StringBuilders.concat("LogSite{ class=<unknown class>, method=<unknown method>, line=0", " }");
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred at the call site, a checked exception can be thrown without being
        // declared; the method never returns, and the caller's throw only satisfies flow analysis.
        throw (T) thrown;
    }
}
