/*
 * Gathers unrelated static helpers used across the app, plus one abstract base for building a
 * transform matrix. The helpers turn a Google sign-in account into a React Native map, pick
 * serializers for collection, map, pair, triple and array types, clamp values into ranges, build
 * Android StaticLayouts, group enabled keyset entries by output prefix, and emit composable UI for
 * a reset confirmation dialog and a clickable text item. The class has no static fields, so the
 * helpers share no state. Some helpers chain: getSerializer calls findSerializerOrNull,
 * serializersForTypes calls serializerOrNull, and sneakyThrow and fileSource throw through
 * rethrowUnchecked. The composables must keep their start and end group calls on the composer
 * balanced, and getTransform derives per-axis scales before handing off to the subclass's
 * computeMatrixValues.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.lorrotra.type.R;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class MatrixTransform implements MatrixTransformer {
    /**
     * Builds the object handed to JavaScript: a nested "user" map with the profile fields, plus
     * top-level idToken, serverAuthCode and scopes entries. The photo URI is converted to a string
     * only when present; otherwise null is stored under "photo".
     */
    public static WritableMap googleAccountToMap(GoogleSignInAccount googleSignInAccount) {
        Uri uri = googleSignInAccount.e;
        WritableMap createMap = Arguments.createMap();
        createMap.putString("id", googleSignInAccount.a);
        createMap.putString("name", googleSignInAccount.d);
        createMap.putString("givenName", googleSignInAccount.z);
        createMap.putString("familyName", googleSignInAccount.A);
        createMap.putString("email", googleSignInAccount.c);
        createMap.putString("photo", uri != null ? uri.toString() : null);
        WritableMap createMap2 = Arguments.createMap();
        createMap2.putMap("user", createMap);
        createMap2.putString("idToken", googleSignInAccount.b);
        createMap2.putString("serverAuthCode", googleSignInAccount.f);
        WritableArray createArray = Arguments.createArray();
        // The scopes are copied into a HashSet before iterating, so duplicates collapse to one
        // entry and the array follows hash order rather than the account's order.
        Iterator it = new HashSet(googleSignInAccount.y).iterator();
        while (it.hasNext()) {
            Scope scope = (Scope) it.next();
            createArray.pushString(scope.b);
        }
        createMap2.putArray("scopes", createArray);
        return createMap2;
    }

    /**
     * Trims both strings and lower-cases them with Locale.ROOT so the result does not depend on
     * the device language, then asks StringUtils.contains whether the second holds the first. If
     * either value is shorter than 6 characters after trimming, the result is false: "abcde"
     * against "xxabcdexx" gives false, while "abcdef" against "XXABCDEFXX" gives true.
     */
    public static final boolean containsIgnoreCase(String s, String s2) {
        // Here and throughout the class, a bare getClass() call serves as a null check: a null
        // argument throws NullPointerException before any other work.
        s.getClass();
        s2.getClass();
        String trimmed = StringUtils.trim(s).toString();
        Locale locale = Locale.ROOT;
        String lowerCase = trimmed.toLowerCase(locale);
        lowerCase.getClass();
        String lowerCase2 = StringUtils.trim(s2).toString().toLowerCase(locale);
        lowerCase2.getClass();
        if (lowerCase.length() < 6 || lowerCase2.length() < 6) {
            return false;
        }
        return StringUtils.contains(lowerCase2, lowerCase, false);
    }

    /**
     * Maps a built-in container class to a serializer built from the element serializers already
     * in arrayList, in type-argument order. Collection, List and ArrayList give collection kind 0,
     * HashSet kind 1, and Set or LinkedHashSet kind 2. HashMap gives map kind 0, and Map or
     * LinkedHashMap map kind 1.
     */
    public static final ValueSerializer createTypeSerializer(ClassDescriptorLike descriptor, ArrayList arrayList, Action0 function0) {
        descriptor.getClass();
        ClassRegistry registry = Reflection.REGISTRY;
        ValueSerializer serializer;
        // The list-like classes are tested first and handled in the final else arm. Each later
        // branch reads as many leading entries as the type has arguments, so arrayList must hold
        // at least that many or get throws IndexOutOfBoundsException.
        if (!descriptor.equals(registry.classOf(Collection.class)) && !descriptor.equals(registry.classOf(List.class)) && !descriptor.equals(registry.classOf(List.class)) && !descriptor.equals(registry.classOf(ArrayList.class))) {
            if (descriptor.equals(registry.classOf(HashSet.class))) {
                serializer = new CollectionSerializer((ValueSerializer) arrayList.get(0), 1);
            } else if (descriptor.equals(registry.classOf(Set.class)) || descriptor.equals(registry.classOf(Set.class)) || descriptor.equals(registry.classOf(LinkedHashSet.class))) {
                serializer = new CollectionSerializer((ValueSerializer) arrayList.get(0), 2);
            } else if (descriptor.equals(registry.classOf(HashMap.class))) {
                serializer = new MapSerializer((ValueSerializer) arrayList.get(0), (ValueSerializer) arrayList.get(1), 0);
            } else if (descriptor.equals(registry.classOf(Map.class)) || descriptor.equals(registry.classOf(Map.class)) || descriptor.equals(registry.classOf(LinkedHashMap.class))) {
                serializer = new MapSerializer((ValueSerializer) arrayList.get(0), (ValueSerializer) arrayList.get(1), 1);
            } else if (descriptor.equals(registry.classOf(Map.Entry.class))) {
                ValueSerializer keySerializer = (ValueSerializer) arrayList.get(0);
                ValueSerializer valueSerializer = (ValueSerializer) arrayList.get(1);
                keySerializer.getClass();
                valueSerializer.getClass();
                serializer = new PairSerializer(keySerializer, valueSerializer, 0);
            } else if (descriptor.equals(registry.classOf(KeyedPreference.class))) {
                ValueSerializer firstSerializer = (ValueSerializer) arrayList.get(0);
                ValueSerializer secondSerializer = (ValueSerializer) arrayList.get(1);
                firstSerializer.getClass();
                secondSerializer.getClass();
                serializer = new PairSerializer(firstSerializer, secondSerializer, 1);
            } else if (descriptor.equals(registry.classOf(ValueTriple.class))) {
                ValueSerializer firstSerializer = (ValueSerializer) arrayList.get(0);
                ValueSerializer secondSerializer = (ValueSerializer) arrayList.get(1);
                ValueSerializer thirdSerializer = (ValueSerializer) arrayList.get(2);
                firstSerializer.getClass();
                secondSerializer.getClass();
                thirdSerializer.getClass();
                serializer = new TripleSerializer(firstSerializer, secondSerializer, thirdSerializer);
            } else if (ObjectsUtil.javaClassOf(descriptor).isArray()) {
                Object objInvoke = function0.invoke();
                objInvoke.getClass();
                ClassDescriptorLike elementDescriptor = (ClassDescriptorLike) objInvoke;
                ValueSerializer elementSerializer = (ValueSerializer) arrayList.get(0);
                elementSerializer.getClass();
                serializer = new ArraySerializer(elementDescriptor, elementSerializer);
            } else {
                serializer = null;
            }
        } else {
            serializer = new CollectionSerializer((ValueSerializer) arrayList.get(0), 0);
        }
        // Null here means no branch matched. The argument serializers are then copied into an
        // array and passed with the descriptor to SerializerLookup.compiledSerializer, whose
        // result is returned directly.
        if (serializer == null) {
            ValueSerializer[] serializers = (ValueSerializer[]) arrayList.toArray(new ValueSerializer[0]);
            return SerializerLookup.compiledSerializer(descriptor, Arrays.copyOf(serializers, serializers.length));
        }
        return serializer;
    }

    /**
     * Rethrows th without declaring a checked exception. An Error or RuntimeException propagates
     * as itself, and anything else is wrapped in a new RuntimeException. The catch receives
     * whatever the try threw and passes it through rethrowUnchecked unchanged, so an IOException
     * reaches the caller as a RuntimeException whose cause is that IOException.
     */
    public static void sneakyThrow(Throwable th) {
        try {
            if (Error.class.isInstance(th)) {
                throw (Throwable) Error.class.cast(th);
            }
            if (!RuntimeException.class.isInstance(th)) {
                throw new RuntimeException(th);
            }
            throw (Throwable) RuntimeException.class.cast(th);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Runs the same lookup as findSerializerOrNull but never returns null. On a miss it calls
     * serializerNotFound, and should that call return, the throw null raises a
     * NullPointerException.
     */
    public static final ValueSerializer getSerializer(ClassDescriptorLike descriptor) {
        descriptor.getClass();
        ValueSerializer serializer = findSerializerOrNull(descriptor);
        if (serializer != null) {
            return serializer;
        }
        SerializerSupport.serializerNotFound(descriptor);
        throw null;
    }

    /**
     * Tries the compiled serializer for the class first and consults the
     * BuiltinSerializers.BY_CLASS table only when that lookup returns null.
     */
    public static final ValueSerializer findSerializerOrNull(ClassDescriptorLike descriptor) {
        descriptor.getClass();
        ValueSerializer serializer = SerializerLookup.compiledSerializer(descriptor);
        return serializer == null ? (ValueSerializer) BuiltinSerializers.BY_CLASS.get(descriptor) : serializer;
    }

    /**
     * Delegates to SerializerResolver.resolve with false as the third argument, the same flag
     * serializersForTypes uses when failOnMissing is off.
     */
    public static final ValueSerializer serializerOrNull(SerializerModule module, TypeReference type) {
        module.getClass();
        type.getClass();
        return SerializerResolver.resolve(module, type, false);
    }

    /**
     * Resolves a serializer for each type in order, so result index k matches types index k. With
     * failOnMissing true, a miss goes to serializerNotFound with that type's classifier. With it
     * false, the first miss makes the whole call return null instead of a partial list. An empty
     * types list gives an empty list in both modes.
     */
    public static final ArrayList serializersForTypes(SerializerModule module, List types, boolean failOnMissing) {
        module.getClass();
        types.getClass();
        if (failOnMissing) {
            ArrayList serializers = new ArrayList<>(CollectionSizeKt.sizeOrDefault(types, 10));
            for (TypeReference type : (List<TypeReference>) types) {
                type.getClass();
                ValueSerializer serializer = SerializerResolver.resolve(module, type, true);
                if (serializer == null) {
                    SerializerSupport.serializerNotFound(SerializerSupport.classifierOf(type));
                    throw null;
                }
                serializers.add(serializer);
            }
            return serializers;
        }
        ArrayList serializers = new ArrayList<>(CollectionSizeKt.sizeOrDefault(types, 10));
        Iterator iterator = types.iterator();
        while (iterator.hasNext()) {
            ValueSerializer serializer = serializerOrNull(module, (TypeReference) iterator.next());
            if (serializer == null) {
                return null;
            }
            serializers.add(serializer);
        }
        return serializers;
    }

    /**
     * Completes source once from the status. When status.h() returns true the result is set;
     * otherwise the task fails with the exception ApiExceptions.fromStatus builds from that
     * status.
     */
    public static void setResultOrException(Status status, Object result, TaskCompletionSource source) {
        if (status.h()) {
            source.setResult(result);
            return;
        }
        source.setException(ApiExceptions.fromStatus(status));
    }

    /**
     * Opens the file and passes the file and its stream to io.sentry.config.a.f, then wraps the
     * result with Timeout.NONE. Because the null check sits inside the try, a null file and a
     * FileNotFoundException both leave through rethrowUnchecked as the original throwable,
     * undeclared.
     */
    public static final StreamSource fileSource(File file) {
        try {
            file.getClass();
            return new StreamSource(io.sentry.config.a.f(file, new FileInputStream(file)), Timeout.NONE);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Unlike fileSource, wraps the caller's stream with a fresh Timeout instead of Timeout.NONE;
     * the stream is neither opened nor closed here.
     */
    public static final StreamSource streamSource(InputStream stream) {
        stream.getClass();
        return new StreamSource(stream, new Timeout());
    }

    /**
     * Keeps the first and last of intRange and uses i as the step size, taking the range's
     * direction. A non-positive step in intRange turns the new step into -i, so 1..10 with i=3
     * gets step 3, while 10 down to 1 gets step -3. An i of zero or less goes to
     * requirePositiveStep before anything is built.
     */
    public static IntStepRange stepProgression(int i, IntSpan intRange) {
        intRange.getClass();
        requirePositiveStep(i > 0, Integer.valueOf(i));
        return new IntStepRange(intRange.first, intRange.last, intRange.step <= 0 ? -i : i);
    }

    /**
     * Expresses the half-open range [i, i2) as the closed span i..i2-1 with step 1. For example, 2
     * until 5 becomes 2..4, and 3 until 3 becomes 3..2, which holds nothing. When i2 is
     * Integer.MIN_VALUE, i2 - 1 would wrap around to Integer.MAX_VALUE, so the shared empty span
     * is returned instead.
     */
    public static IntSpan intRangeUntil(int i, int i2) {
        if (i2 > Integer.MIN_VALUE) {
            return new IntSpan(i, i2 - 1, 1);
        }
        IntSpan empty = IntSpan.EMPTY;
        return IntSpan.EMPTY;
    }

    // Polls the condition for up to 20 s; once it has been true, returns as soon as it stays false for 300 ms.
    public static final void awaitSettled(Action0 condition) {
        // 20000000000L ns is the 20 s budget and 300000000L ns is the 300 ms quiet period. Both
        // are measured with the monotonic nanoTime, so wall-clock changes do not shift them.
        long deadline = System.nanoTime() + 20000000000L;
        // seenTrue latches once the condition is first true. Until then, false results are
        // ignored, so a condition that never turns true keeps polling for the full 20 s.
        int seenTrue = 0;
        long falseSince = 0L;
        while (System.nanoTime() < deadline) {
            long nanoTime = System.nanoTime();
            if ((Boolean) condition.invoke()) {
                seenTrue = 1;
                // Each true result resets falseSince, so the 300 ms must be one unbroken false
                // stretch; a flicker back to true restarts the quiet timer.
                falseSince = 0L;
            } else if (seenTrue != 0) {
                if (falseSince == 0L) {
                    falseSince = nanoTime;
                } else if (nanoTime - falseSince >= 300000000L) {
                    return;
                }
            }
            // Polls every 40 ms. An interrupt ends the loop through the break, and the method
            // returns the same way whether the condition settled, the 20 s ran out or the thread
            // was interrupted.
            try {
                Thread.sleep(40L);
                continue;
            } catch (InterruptedException e) {}
            break;
        }
    }

    // Builds a language list such as "de-DE, en-US", always ending with the US locale.
    public static String acceptLanguageHeader() {
        Locale locale = Locale.getDefault();
        StringBuilder builder = new StringBuilder();
        String language = locale.getLanguage();
        if (language != null) {
            builder.append(language);
            String country = locale.getCountry();
            if (country != null) {
                builder.append("-");
                builder.append(country);
            }
        }
        Locale usLocale = Locale.US;
        // The US entry is appended only when the default locale is not exactly Locale.US. An en-US
        // device therefore gets just "en-US", while any other locale, including en-GB, gets the US
        // entry second.
        if (!locale.equals(usLocale)) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            String usLanguage = usLocale.getLanguage();
            if (usLanguage != null) {
                builder.append(usLanguage);
                String country = usLocale.getCountry();
                if (country != null) {
                    builder.append("-");
                    builder.append(country);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Groups a primitive for each ENABLED keyset entry under that key's output prefix, so keys
     * sharing a prefix end up in one list, in keyset order. Entries in any other status are
     * skipped. If the keyset fails hasValidPrimary, Failures.fail is called with a message and the
     * method returns null.
     */
    public static PrimitiveSet buildPrimitiveSet(Keyset keyset, PrimitiveFactory factory) throws GeneralSecurityException {
        if (KeysetChecks.hasValidPrimary(keyset)) {
            HashMap map = new HashMap<>();
            for (int i = 0; i < ((List) keyset.entries).size(); i++) {
                KeysetEntry entry = keyset.entry(i);
                if (entry.status.equals(KeyStatus.ENABLED)) {
                    Primitive primitive = (Primitive) factory.create(entry);
                    CryptoKey key = entry.key();
                    OutputPrefix prefix;
                    // The prefix is read from the key's details for a LegacyKey and directly for a
                    // PrefixedKey. Any other key class stops the whole build with a
                    // GeneralSecurityException naming the class and its parameters.
                    if (key instanceof LegacyKey) {
                        prefix = ((KeyDetails) ((LegacyKey) key).details()).outputPrefix();
                    } else {
                        if (!(key instanceof PrefixedKey)) {
                            throw new GeneralSecurityException(StringConcat.concat("Cannot get output prefix for key of class ",
                                    key.getClass().getName(), " with parameters ", String.valueOf(key.parameters())));
                        }
                        prefix = ((PrefixedKey) key).outputPrefix();
                    }
                    PrimitiveEntry primitiveEntry = new PrimitiveEntry(primitive, entry.keyId);
                    byte[] prefixBytes = prefix.bytes;
                    // Only empty or 5-byte prefixes are accepted; any other length hands off to
                    // Failures.fail, and no PrimitiveSet is built.
                    if (prefixBytes.length != 0 && prefixBytes.length != 5) {
                        Failures.fail("PrefixMap only supports 0 and 5 byte prefixes");
                        return null;
                    }
                    List list;
                    // The HashMap is keyed by the OutputPrefix objects, not by their byte arrays,
                    // so grouping depends on OutputPrefix's equals and hashCode.
                    if (map.containsKey(prefix)) {
                        list = (List) map.get(prefix);
                    } else {
                        list = new ArrayList<>();
                        map.put(prefix, list);
                    }
                    list.add(primitiveEntry);
                }
            }
            keyset.primary();
            return new PrimitiveSet(new PrefixMap(map));
        }
        Failures.fail("keyset doesn't contain a valid primary key");
        return null;
    }

    /**
     * Composable that shows a yes/no confirmation dialog for item, and emits an empty group when
     * item is null. dirty adds 4 or 2 depending on whether item changed, and 256 or 128 depending
     * on whether onConfirm changed. Then 146, which is 0x92 (the 0x93 mask without its lowest
     * bit), is compared against dirty & 0x93 to decide, together with that lowest bit, whether
     * shouldExecute runs the body or skips to the group end.
     */
    public static final void resetConfirmDialog(ResettableItem item, Action0 onCancel, Action0 onConfirm, UiComposer composer, int changed) {
        onCancel.getClass();
        onConfirm.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-110143889);
        int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The two replace groups use distinct keys, 58579820 and 58579821, so switching
            // between a null and a non-null item swaps the emitted content instead of reusing its
            // slots.
            if (item == null) {
                composerImpl.startReplaceGroup(58579820);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(58579821);
                // The title and both button labels come from string resources. onConfirm is passed
                // next to the yes label and onCancel next to the no label, and item is captured in
                // the remembered content lambda.
                Dialogs.confirmDialog(StringResources.stringResource(R.string.action__reset_confirm_title, new KeyedPreference[0], composerImpl, 0), null,
                        StringResources.stringResource(R.string.action__yes, new KeyedPreference[0], composerImpl, 0), null, false, onConfirm,
                        StringResources.stringResource(R.string.action__no, new KeyedPreference[0], composerImpl, 0), null, false, onCancel, null, null, false, null, false,
                        null, null, null, null, 0L, 0L, 0L, null, null, null, null, ComposableLambdas.remember(682450929, new ObjectLambda(item, 23), composerImpl),
                        composerImpl, dirty << 9 & 0x70000 | 0x30000000, 0, 1572864, 67108250);
                composerImpl.endReplaceGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A restart scope is present only when the composer returns one. Its block captures the
        // same three arguments and the original changed value.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ThreeArgRestart(item, onCancel, onConfirm, changed, 13);
        }
    }

    /**
     * Composable that renders UiFunctions.content with ThemeDefaults.DEFAULT. It has no parameters
     * of its own to compare, so whether it runs depends only on changed being non-zero and on its
     * lowest bit.
     */
    public static final void defaultContent(int changed, UiComposer composer) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1729017880);
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            ThemeDefaults.INSTANCE.getClass();
            UiFunctions.content(ThemeDefaults.DEFAULT, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new IntRestart(changed, 22);
        }
    }

    /**
     * Composable for a clickable text entry. Bits in defaults mark which parameters the caller
     * omitted: 2 for args, 8 for modifier, 0x10 for enabled and 0x40 for style. Each compared
     * parameter sets its own slot in dirty to a changed or unchanged value, unless the caller's
     * changed bits for that slot are already non-zero.
     */
    public static final void textItem(String text, Map args, Action0 onClick, UiModifier modifier, boolean enabled, StyleSpec style, ContentColors colors, UiComposer composer, int changed, int defaults) {
        onClick.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(734447564);
        int argsDefault = defaults & 2;
        int dirty;
        Map argsValue;
        if (argsDefault != 0) {
            dirty = changed | 0x30;
            argsValue = args;
        } else if ((changed & 0x30) == 0) {
            argsValue = args;
            dirty = (composerImpl.changedInstance(args) ? 32 : 16) | changed;
        } else {
            argsValue = args;
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        UiModifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifierValue = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifierValue = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            modifierValue = modifier;
        }
        // The 0x36000 bits are set without comparing any parameter, and the style slot is added
        // below.
        int dirtyAll = dirty | 0x36000;
        StyleSpec styleValue;
        if ((0x180000 & changed) == 0) {
            int styleFlag;
            if ((defaults & 0x40) == 0) {
                styleValue = style;
                if (composerImpl.changed(style)) {
                    styleFlag = 1048576;
                } else {
                    styleFlag = 524288;
                }
            } else {
                styleValue = style;
                styleFlag = 524288;
            }
            dirtyAll |= styleFlag;
        } else {
            styleValue = style;
        }
        // 0x492493 masks one status bit per slot plus the lowest bit. 4793490 is 0x492492, that
        // mask without the lowest bit; shouldExecute weighs this comparison together with the
        // lowest bit.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x492493 & dirtyAll) != 4793490)) {
            composerImpl.startDefaults();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // With the lowest bit of changed set and the composer's defaults still valid, default
            // resolution is skipped and the passed values are kept. The style slot bits are still
            // cleared when style is defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    dirtyAll &= ~0x380000;
                }
            } else {
                // Defaults are resolved here: an empty map for args, the empty modifier, the
                // default style, and true for enabled when it is defaulted.
                argsValue = argsDefault != 0 ? EmptyMap.INSTANCE : argsValue;
                if (modifierDefault != 0) {
                    modifierValue = emptyModifier;
                }
                if ((defaults & 0x40) != 0) {
                    DefaultStyleSpec defaultStyle = StyleDefaults.DEFAULT;
                    dirtyAll &= ~0x380000;
                    styleValue = defaultStyle;
                }
                if ((defaults & 0x10) != 0) {
                    enabled = true;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(1364384207);
            // When the remembered slot holds the EMPTY marker, CommonUtils.newInteractionState
            // supplies the interaction state; otherwise the stored value is used.
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            InteractionState interactionState = (InteractionState) (remembered == empty ? CommonUtils.newInteractionState(composerImpl) : remembered);
            composerImpl.endReplaceGroup(false);
            // enabled feeds both the mode passed to TextItem.render and the clickable modifier.
            InteractionMode mode = enabled ? InteractionMode.NONE : InteractionMode.DISABLED;
            // The semantics lambda is created only when the slot is empty, and it is stored with
            // updateRememberedValue, so later compositions read back the same instance.
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new IntLambda(4);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            // The caller's modifier carries the semantics, while clickable is built on the empty
            // modifier and passed as a separate argument. Only the bits in dirtyAll & 0x7e are
            // forwarded to render.
            TextItem.render(text, argsValue, mode, Semantics.semantics(modifierValue, false, (Function1) semanticsBlock),
                    Clickables.clickable(emptyModifier, interactionState, Ripples.ripple(0.0F, 7, 0L, false), enabled, new ClickRole(0), onClick), null, false, false,
                    ComposableLambdas.remember(1229585426, new PairArgLambda(20, styleValue, colors), composerImpl), composerImpl, dirtyAll & 0x7e, 992);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block captures argsValue, modifierValue, styleValue and enabled after
        // default resolution, together with the original changed and defaults.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TextItemRestart(text, argsValue, onClick, modifierValue, enabled, styleValue, colors, changed, defaults);
        }
    }

    /**
     * Appends message under a "[tagName] " prefix after trimming it, and ignores messages that are
     * empty once trimmed. With sb holding "[A] one", appending "two" under A gives "[A] one two",
     * while appending it under B gives "[A] one\n[B] two".
     */
    public static final void appendTaggedMessage(StringBuilder sb, String tagName, String message) {
        sb.getClass();
        message.getClass();
        String trimmed = StringUtils.trim(message).toString();
        if (trimmed.length() == 0) {
            return;
        }
        String tag = CommonUtils.concat("[", tagName, "] ");
        String current = sb.toString();
        // Continue the last line when it already carries the same tag.
        if (PrefixMatcher.startsWith(StringUtils.substringAfterLast('\n', current, current), tag, false)) {
            sb.append(' ');
            sb.append(trimmed);
            return;
        }
        // A newline separates a new tag from earlier text, but an empty builder gets the tag with
        // no leading newline.
        if (sb.length() > 0) {
            sb.append('\n');
        }
        sb.append(tag);
        sb.append(trimmed);
    }

    /**
     * Splits a type's flat argument list among a classifier and its outer classifiers, starting at
     * index i. An inner classifier takes as many arguments as it declares type parameters, then
     * recurses into its container from the next index. A non-inner classifier takes everything
     * from i to the end. For Outer<A>.Inner<B> with arguments [B, A], Inner gets [B] and the
     * recursion gives Outer [A]. Null or error classifiers, and containers that are not
     * ClassifierWithParameters, return null, which ends the chain.
     */
    public static final NestedTypeInfo buildNestedType(TypeWithArguments type, ClassifierWithParameters classifier, int i) {
        ClassifierWithParameters outerClassifier = null;
        if (classifier != null && !ErrorTypes.isError(classifier)) {
            int size = classifier.getDeclaredTypeParameters().size() + i;
            if (classifier.isInner()) {
                List subList = type.getArguments().subList(i, size);
                Declaration container = classifier.getContainingDeclaration();
                if (container instanceof ClassifierWithParameters) {
                    outerClassifier = (ClassifierWithParameters) container;
                }
                return new NestedTypeInfo(classifier, subList, buildNestedType(type, outerClassifier, size));
            }
            // When the remaining arguments do not match the declared count, checkArgumentCount is
            // invoked on the classifier before the rest of the list is taken.
            if (size != type.getArguments().size()) {
                DescriptorChecks.checkArgumentCount(classifier);
            }
            return new NestedTypeInfo(classifier, type.getArguments().subList(i, type.getArguments().size()), null);
        }
        return null;
    }

    /**
     * These guard helpers return at once when their condition holds and otherwise hand off to a
     * failure helper; they contain no throw of their own.
     */
    public static void checkThat(String str, boolean z) {
        if (z) {
            return;
        }
        StateChecks.failState(str);
    }

    /**
     * Zero passes; only negative values reach ArgumentChecks.fail, which receives no message or
     * value.
     */
    public static void checkNonNegative(int i) {
        if (i >= 0) {
            return;
        }
        ArgumentChecks.fail();
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        Failures.failNull(str);
    }

    public static void checkRequirement(String str, boolean z) {
        if (z) {
            return;
        }
        ArgumentChecks.failWithMessage(str);
    }

    public static final void requirePositiveStep(boolean z, Number number) {
        if (z) {
            return;
        }
        RangeErrors.throwWithValue("Step must be positive, was: ", 46, number);
    }

    /**
     * Returns b2 only when b1 compares strictly less, so for equal values b1 is returned.
     */
    public static Comparable maxOf(Dimension b1, Dimension b2) {
        if (b1.compareTo(b2) < 0) {
            return b2;
        }
        return b1;
    }

    /**
     * Clamps d into [d2, d3]: 5.0 in [0.0, 3.0] gives 3.0, and -1.0 gives 0.0. Equal bounds are
     * allowed and pin the result, while d2 above d3 throws IllegalArgumentException. A NaN d fails
     * both comparisons and comes back as NaN.
     */
    public static double coerceInDouble(double d, double d2, double d3) {
        if (d2 <= d3) {
            if (d < d2) {
                return d2;
            }
            return d > d3 ? d3 : d;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + '.');
    }

    /**
     * Float version of the same clamp: bounds in the wrong order throw, and a NaN value passes
     * through.
     */
    public static float coerceInFloat(float f, float f2, float f3) {
        if (f2 <= f3) {
            if (f < f2) {
                return f2;
            }
            return f > f3 ? f3 : f;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');
    }

    /**
     * Integer clamp: 12 in [0, 10] gives 10, and -3 gives 0.
     */
    public static int coerceInInt(int i, int i2, int i3) {
        if (i2 <= i3) {
            if (i < i2) {
                return i2;
            }
            return i > i3 ? i3 : i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
    }

    /**
     * Clamps to the first and last of a non-empty span and ignores its step, so the result need
     * not be a member of a stepped span. An empty span goes to RangeErrors.throwWithValue, and the
     * return of 0 after it is reached only if that call returns.
     */
    public static int coerceInIntRange(int i, IntSpan intRange) {
        intRange.getClass();
        if (!intRange.isEmpty()) {
            return i < Integer.valueOf(intRange.first).intValue() ? Integer.valueOf(intRange.first).intValue() : i > Integer.valueOf(intRange.last).intValue() ? Integer.valueOf(intRange.last).intValue() : i;
        }
        RangeErrors.throwWithValue("Cannot coerce value to an empty range: ", 46, intRange);
        return 0;
    }

    /**
     * Long version of the same clamp, with the same exception for reversed bounds.
     */
    public static long coerceInLong(long j, long j2, long j3) {
        if (j2 <= j3) {
            if (j < j2) {
                return j2;
            }
            return j > j3 ? j3 : j;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + j3 + " is less than minimum " + j2 + '.');
    }

    public static long coerceInLongRange(long j, LongSpan longRange) {
        if (!longRange.isEmpty()) {
            return j < Long.valueOf(longRange.first).longValue() ? Long.valueOf(longRange.first).longValue() : j > Long.valueOf(longRange.last).longValue() ? Long.valueOf(longRange.last).longValue() : j;
        }
        RangeErrors.throwWithValue("Cannot coerce value to an empty range: ", 46, longRange);
        return 0L;
    }

    /**
     * Compares with compareTo against start and endInclusive. When b1 is out of range, the bound
     * object itself is returned rather than b1.
     */
    public static Comparable coerceInRange(Dimension b1, ComparableRange range) {
        if (!range.isEmpty()) {
            if (b1.compareTo(range.start) < 0) {
                return range.start;
            }
            return b1.compareTo(range.endInclusive) > 0 ? range.endInclusive : b1;
        }
        RangeErrors.throwWithValue("Cannot coerce value to an empty range: ", 46, range);
        return null;
    }

    /**
     * Uses FloatSpan.lessThanOrEquals in both directions, so the value becomes start only when it
     * is strictly below start, and becomes endInclusive only when it is strictly above
     * endInclusive. A value for which both comparisons fail is returned unchanged.
     */
    public static Comparable coerceInFloatRange(Comparable comparable, FloatSpan range) {
        range.getClass();
        float endInclusive = range.endInclusive;
        float start = range.start;
        if (!range.isEmpty()) {
            return FloatSpan.lessThanOrEquals(comparable, start) && !FloatSpan.lessThanOrEquals(start, comparable) ? start : (!FloatSpan.lessThanOrEquals(Float.valueOf(endInclusive), comparable) || FloatSpan.lessThanOrEquals(comparable, Float.valueOf(endInclusive))) ? comparable : Float.valueOf(endInclusive);
        }
        RangeErrors.throwWithValue("Cannot coerce value to an empty range: ", 46, range);
        return null;
    }

    /**
     * Lists the type parameters visible in a classifier: its own declared ones, followed by copies
     * of parameters from enclosing declarations when the classifier is inner or its container is a
     * CallableDeclaration. In the appended part, parameters of the nearest enclosing
     * ClassDeclaration come first, then those gathered from the filtered walk up the parents.
     */
    public static final List collectTypeArguments(ClassifierWithParameters classifier) {
        List arguments = classifier.getDeclaredTypeParameters();
        arguments.getClass();
        if (!classifier.isInner() && !(classifier.getContainingDeclaration() instanceof CallableDeclaration)) {
            return arguments;
        }
        int defaultIndex = DescriptorDefaults.DEFAULT_INDEX;
        ParentFunctions containing = ParentFunctions.CONTAINING_DECLARATION;
        // generate walks the containing declarations outward from the classifier, and drop(1)
        // removes the classifier itself. The take-while and filter conditions then decide which
        // parents contribute their type parameters.
        ValueSequence parents = SequenceOps.drop(SequenceOps.generate(classifier, containing), 1);
        DeclarationFilters takeWhileCondition = DeclarationFilters.TAKE_WHILE_CONDITION;
        TakeWhileSequence taken = new TakeWhileSequence(parents, takeWhileCondition);
        DeclarationFilters filterCondition = DeclarationFilters.FILTER_CONDITION;
        FilteringSequence filtered = new FilteringSequence(taken, true, filterCondition);
        DeclarationFilters typeParametersOf = DeclarationFilters.TYPE_PARAMETERS_OF;
        List outerParameters = SequenceOps.toList(new FlatteningSequence(filtered, typeParametersOf, SequenceIterators.ITERATOR_OF));
        // A second, separate walk finds the first enclosing ClassDeclaration. If there is none, or
        // it has no type constructor, parameters becomes an empty iterable.
        Iterator iterator = SequenceOps.drop(SequenceOps.generate(classifier, containing), 1).iterator();
        List parameters;
        Object candidate;
        do {
            boolean hasNext = iterator.hasNext();
            parameters = null;
            if (!hasNext) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!(candidate instanceof ClassDeclaration));
        ClassifierDeclaration classDeclaration = (ClassDeclaration) candidate;
        if (classDeclaration != null) {
            TypeConstructor typeConstructor = classDeclaration.getTypeConstructor();
            if (typeConstructor != null) {
                parameters = typeConstructor.getParameters();
            }
        }
        if (parameters == null) {
            parameters = EmptyIterable.INSTANCE;
        }
        // With nothing to append, the declared list is returned as is.
        if (outerParameters.isEmpty() && parameters.isEmpty()) {
            List declared = classifier.getDeclaredTypeParameters();
            declared.getClass();
            return declared;
        }
        ArrayList combined = CollectionOpsKt.plus(parameters, outerParameters);
        ArrayList arrayList = new ArrayList<>(CollectionSizeKt.sizeOrDefault(combined, 10));
        for (TypeParam parameter : (ArrayList<TypeParam>) combined) {
            parameter.getClass();
            // size is the declared-parameter count and is the same for every copy; it is not a
            // running index.
            int size = arguments.size();
            arrayList.add(new InnerCopyTypeParameter(parameter, classifier, size));
        }
        return CollectionOpsKt.plus(arguments, arrayList);
    }

    /**
     * Builds a StaticLayout over charSequence from 0 to end with the given paint and width, using
     * no extra line spacing (add 0, multiplier 1) and no indents. A negative end, maxLines, width
     * or ellipsizedWidth, or an end beyond the text length, is passed to LayoutErrors.fail before
     * the builder is obtained.
     */
    public static StaticLayout newInstance(CharSequence charSequence, TextPaint textPaint, int width, int end, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            LayoutErrors.fail("invalid start value");
        }
        int length = charSequence.length();
        if (end < 0 || end > length) {
            LayoutErrors.fail("invalid end value");
        }
        if (maxLines < 0) {
            LayoutErrors.fail("invalid maxLines value");
        }
        if (width < 0) {
            LayoutErrors.fail("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            LayoutErrors.fail("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
        builderObtain.setTextDirection(textDirectionHeuristic);
        builderObtain.setAlignment(alignment);
        builderObtain.setMaxLines(maxLines);
        builderObtain.setEllipsize(truncateAt);
        builderObtain.setEllipsizedWidth(ellipsizedWidth);
        builderObtain.setLineSpacing(0.0f, 1.0f);
        builderObtain.setIncludePad(includePad);
        builderObtain.setBreakStrategy(breakStrategy);
        builderObtain.setHyphenationFrequency(hyphenationFrequency);
        builderObtain.setIndents(null, null);
        builderObtain.setJustificationMode(justificationMode);
        // The builder calls are gated by API level. lineBreakStyle and lineBreakWordStyle take
        // effect only on API 33 and above, and API 28 and 35 each add their own configuration.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            LayoutApi28.configure(builderObtain);
        }
        if (sdkInt >= 33) {
            LayoutApi33.setLineBreakConfig(builderObtain, LineBreakConfigs.newBuilder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }
        if (sdkInt >= 35) {
            LayoutApi35.configure(builderObtain);
        }
        return builderObtain.build();
    }

    /**
     * Reads both entries at the same index i, so the table's two entries for i are paired.
     */
    public static final ResourcePair createPairFromResources(StringTable table, int i) {
        table.getClass();
        return UiFunctions.pairOf(table.firstAt(i), table.secondAt(i));
    }

    /**
     * The lowest bit of i marks filter as omitted and replaces it with ItemFilter.DEFAULT; the
     * name predicate is NamePredicates.DEFAULT in both cases.
     */
    public static Collection collectItems(ItemScope scope, ItemFilter filter, int i) {
        ItemFilter effectiveFilter = (i & 1) != 0 ? ItemFilter.DEFAULT : filter;
        ItemScope.COMPANION.getClass();
        return scope.collect(effectiveFilter, NamePredicates.DEFAULT);
    }

    public static final ResourceKey getResourceString(StringTable table, int i) {
        table.getClass();
        return ResourceKey.of(table.getString(i));
    }

    /**
     * The scales are the rectangle's size divided by i and i2, computed in float: a 200x100 rect
     * with i=400 and i2=50 gives 0.5 and 2.0. A zero i or i2 yields an infinite or NaN scale
     * rather than an exception. The same matrix instance that was passed in is returned.
     */
    @Override
    public Matrix getTransform(Matrix matrix, Rect rect, int i, int i2, float f, float f2) {
        computeMatrixValues(matrix, rect, i, i2, f, f2, (float) rect.width() / i, (float) rect.height() / i2);
        return matrix;
    }

    /**
     * Subclasses write their mapping into matrix. The last two arguments are the width-based and
     * height-based scales computed by getTransform.
     */
    public abstract void computeMatrixValues(Matrix matrix, Rect rect, int i, int i2, float f, float f2, float f3, float f4);

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable escapes as itself whatever its
        // type. The declared RuntimeException return type only lets callers write "throw
        // rethrowUnchecked(...)".
        throw (T) thrown;
    }
}
