/*
 * Bundles unrelated helpers behind many single-method interfaces. The int variant set at
 * construction picks which key type serializeKey(TextFormatter) writes. The static methods serve a
 * touch pipeline and view debugging: filterTargets trims a target list, containsTarget tests it,
 * and dispatchTouchEvent sends one pointer event per target. The instance methods cover key
 * serialization and parsing to type-URL-tagged protobuf forms, ChaCha20-Poly1305 decryption,
 * primitive creation, key agreement lookup, native library loading, Kotlin type substitution and a
 * Task continuation. No instance state is kept apart from variant.
 */
package unnamed;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.webrtc.Logging;
import org.webrtc.NativeLibraryLoader;

public final class CryptoViewHelper implements NativeLibraryLoader, MacComputer, StateProvider, SuccessContinuation, KeyAgreementFactory, PrimitiveFactory2, KeySerializer, ParametersParser, PrimitiveFactory, ParametersSerializer, HpkeKem, HpkeAead {
    /**
     * Shared instance built with variant 17, which matches none of the serializeKey cases 20, 21
     * or 24 and so serializes AES-CMAC keys through the default branch.
     */
    public static final CryptoViewHelper defaultInstance = new CryptoViewHelper(17);
    /**
     * Read only by serializeKey(TextFormatter): 20 selects AES-CTR-HMAC AEAD keys, 21 AES-GCM
     * keys, 24 HPKE public keys, and any other value AES-CMAC keys.
     */
    public final int variant;

    /**
     * Builds the primitive for a legacy key in three steps. The key's serialization is checked
     * against WebViewCompatHelper.VARIANT_14, then the key manager registered for its type URL
     * turns the serialized value into a KeyPrimitive. The prefix and id-requirement check runs
     * last, so the primitive is returned only after check() returns.
     */
    @Override
    public Object createPrimitive(TextFormatter input) throws GeneralSecurityException {
        LegacyKeyHolder keyFormat = (LegacyKeyHolder) input;
        WebViewCompatHelper expectedVariant = WebViewCompatHelper.VARIANT_14;
        SourceMetadata metadata = keyFormat.serialization;
        LegacyKeyHolder.checkVariant(metadata, expectedVariant);
        KeyPrimitive primitive = (KeyPrimitive) PrimitiveRegistry.INSTANCE.getKeyManager(KeyPrimitive.class, (String) metadata.typeUrl).getPrimitive((ByteStringPayload) metadata.value);
        PrefixKind outputPrefix = (PrefixKind) metadata.outputPrefix;
        ToastUtil.outputPrefixTypeToInt(outputPrefix);
        ToastUtil.toKeyIdRequirement(outputPrefix, (Integer) metadata.idRequirement).check();
        return primitive;
    }

    public CryptoViewHelper(int variant) {
        this.variant = variant;
    }

    /**
     * Sends one pointer event per target, in list order. Each event uses the same event name,
     * context and MotionEvent but is addressed to that target's viewId; an empty list dispatches
     * nothing.
     */
    public static final void dispatchTouchEvent(String eventName, TouchContext context, MotionEvent event, ArrayList targets, EventDispatcher dispatcher) {
        int[] ids = EventTypeMappings.VALUES;
        Iterator iterator = targets.iterator();
        while (iterator.hasNext()) {
            TouchTarget target = (TouchTarget) iterator.next();
            int targetId = target.viewId;
            TouchEventHandler handler = TouchEvents.HANDLER;
            Event motionEventToEvent = PointerEventFactory.create(eventName, targetId, context, event, null);
            dispatcher.dispatchEvent(motionEventToEvent);
        }
    }

    /**
     * Returns a new list and leaves the caller's list untouched; with keepAll set, the result is a
     * plain copy. Example: for [A, B, C, D] with first = B and second = C, D is removed, C sets
     * the flag, and B and A stay, giving [A, B, C].
     */
    public static final ArrayList filterTargets(List targets, TargetRef first, TargetRef second, boolean keepAll) {
        int[] ids = EventTypeMappings.VALUES;
        ArrayList filtered = new ArrayList(targets);
        if (!keepAll) {
            int index = targets.size() - 1;
            int foundFirst = 0;
            // Walking from the end, drop targets matching neither view until the second one is reached.
            while (-1 < index) {
                View view = ((TouchTarget) targets.get(index)).view;
                if (foundFirst != 0 || ObjectCompare.areEqual(view, second) || ObjectCompare.areEqual(view, first)) {
                    // A match on first alone keeps the target without setting the flag, so the
                    // scan goes on dropping non-matching targets until second is met.
                    if (foundFirst == 0 && ObjectCompare.areEqual(view, second)) {
                        foundFirst = 1;
                    }
                } else {
                    // Removing by index works during the backward walk because a removal only
                    // shifts positions above index, so lower indices in the copy still line up
                    // with targets.
                    filtered.remove(index);
                }
                index--;
            }
        }
        return filtered;
    }

    /**
     * Returns the record's view manager cast to ManagedViewManager. When none is set, the record
     * is passed to Assertions.failWith, and null comes back only if that call returns.
     */
    public static final ManagedViewManager getViewManager(ViewRecord view) {
        ViewManager manager = view.viewManager;
        if (manager != null) {
            return (ManagedViewManager) manager;
        }
        Assertions.failWith(view, "Unable to find ViewManager for view: ");
        return null;
    }

    /**
     * True as soon as any target's view matches either ref; false for an empty list or when
     * nothing matches.
     */
    public static final boolean containsTarget(List targets, TargetRef first, TargetRef second) {
        int[] ids = EventTypeMappings.VALUES;
        Iterator iterator = targets.iterator();
        while (iterator.hasNext()) {
            TouchTarget target = (TouchTarget) iterator.next();
            if (ObjectCompare.areEqual(target.view, first) || ObjectCompare.areEqual(target.view, second)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Logs under the tag "p38" an XML-like listing of the group, using view ids as tags, with one
     * line per direct child giving its index, id and class; grandchildren are not visited.
     */
    public static final void dumpViewHierarchy(ViewGroup group, boolean showAncestors) {
        int tag = group.getId();
        StringBuilder builder = new StringBuilder("  <ViewGroup tag=");
        builder.append(tag);
        builder.append(" class=");
        builder.append(group.getClass());
        builder.append('>');
        LogUtil.log("p38", builder.toString());
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            int childTag = group.getChildAt(i).getId();
            Class childClass = group.getChildAt(i).getClass();
            LogUtil.log("p38", MessageFormatKt.buildMessage("     <View idx=", i, " tag=", childTag, " class=") + childClass + ">");
        }
        LogUtil.log("p38", "  </ViewGroup tag=" + tag + ">");
        // The parent chain is walked up to the root; a parent that is not a ViewGroup has no id to
        // read and is logged with tag -1.
        if (showAncestors) {
            LogUtil.log("p38", "Displaying Ancestors:");
            ViewParent parent = group.getParent();
            while (parent != null) {
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                LogUtil.log("p38", "<ViewParent tag=" + (viewGroup != null ? viewGroup.getId() : -1) + " class=" + parent.getClass() + ">");
                parent = parent.getParent();
            }
        }
    }

    public static final void zeroArray(double[] values) {
        int length = values.length;
        for (int i = 0; i < length; i++) {
            values[i] = 0.0;
        }
    }

    /**
     * Chooses a type argument for parameter from the projection's flexibility, after forcing the
     * attributes to INFLEXIBLE when they are not already. Ordinal 2 yields type as an invariant
     * argument. Ordinals 0 and 1 yield the scope's Nothing type when the parameter's variance does
     * not allow out. Otherwise they give an out-projection of type when its constructor declares
     * parameters, or else a star projection.
     */
    public static TypeArgument resolveTypeProjection(TypeParam parameter, TypeAttributes projection, ConfigContext context, KotlinTypeRef type) {
        // Calling getClass() throws NullPointerException at once when the argument is null.
        projection.getClass();
        context.getClass();
        if (!projection.isInflexible) {
            projection = TypeAttributes.copy(projection, FlexibilityKind.INFLEXIBLE, false, null, null, 61);
        }
        int ordinal = projection.flexibility.ordinal();
        ProjectionKind variance = ProjectionKind.INVARIANT;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                return new TypeProjectionValue(type, variance);
            }
            Logger2.unreachable();
            return null;
        }
        if (!parameter.getVariance().allowsOut) {
            return new TypeProjectionValue(DescriptorUtils.getDeclaredScope(parameter).getNothingType(), variance);
        }
        Collection parameters = type.getConstructor().getParameters();
        parameters.getClass();
        if (!parameters.isEmpty()) {
            return new TypeProjectionValue(type, ProjectionKind.OUT_VARIANCE);
        }
        return StarProjections.starProjection(parameter, projection);
    }

    /**
     * Each call gets a fresh random UUID string as its session id. Only config and lifecycleEvent
     * are null-checked; host, bundle and listener are passed on as given.
     */
    public static SessionEntry createSession(HostContext host, SessionConfig config, Bundle bundle, LifecycleEvent lifecycleEvent, SessionListener listener) {
        String sessionId = UUID.randomUUID().toString();
        sessionId.getClass();
        config.getClass();
        lifecycleEvent.getClass();
        SessionEntry session = new SessionEntry(host, config, bundle, lifecycleEvent, listener, sessionId, null);
        return session;
    }

    @Override
    public byte[] computeMac(byte[] key, byte[] data) throws InvalidKeyException {
        return CryptoOps.computeMac(key, data);
    }

    /**
     * Produces a type URL, the key protobuf as bytes, a key material kind, an output prefix
     * derived from the key's variant, and the key's id requirement.
     */
    @Override
    public SourceMetadata serializeKey(TextFormatter input) throws GeneralSecurityException {
        // Each variant serializes a different key type.
        switch (this.variant) {
            // The AES-CTR-HMAC key nests two messages. One holds the IV size and the AES key
            // bytes, the other the HMAC parameters and HMAC key bytes, and both are set on the
            // outer key message.
            case 20:
                CtrHmacAeadKey params = (CtrHmacAeadKey) input;
                MessageBuilder outerBuilder = CtrHmacKeyProto.newBuilder();
                MessageBuilder innerBuilder = GestureSettingsMessage.newBuilder();
                MessageBuilder settingsBuilder = Settings2.newBuilder();
                int version = params.parameters.ivSize;
                // copyOnWrite precedes every write to builder.instance, so changes never reach a
                // message that an earlier build() returned.
                settingsBuilder.copyOnWrite();
                Settings2.setValue((Settings2) settingsBuilder.instance, version);
                Settings2 settings = (Settings2) settingsBuilder.build();
                innerBuilder.copyOnWrite();
                GestureSettingsMessage.setSettings((GestureSettingsMessage) innerBuilder.instance, settings);
                byte[] keyBytes = ((HpkeKeyPair) params.aesKey.secret).toByteArray();
                UnknownFieldSet unknownFields = ByteStringPayload.copyFrom(keyBytes, 0, keyBytes.length);
                innerBuilder.copyOnWrite();
                GestureSettingsMessage.setUnknownFields((GestureSettingsMessage) innerBuilder.instance, unknownFields);
                GestureSettingsMessage innerMessage = (GestureSettingsMessage) innerBuilder.build();
                outerBuilder.copyOnWrite();
                CtrHmacKeyProto.setCtrKey((CtrHmacKeyProto) outerBuilder.instance, innerMessage);
                MessageBuilder hmacBuilder = GeneratedMessage.newBuilder();
                CtrHmacParams keyConfig = params.parameters;
                SubMessage subMessage = ColorFactory.toHmacParams(keyConfig);
                hmacBuilder.copyOnWrite();
                GeneratedMessage.setSubMessage((GeneratedMessage) hmacBuilder.instance, subMessage);
                byte[] hmacKeyBytes = ((HpkeKeyPair) params.hmacKey.secret).toByteArray();
                UnknownFieldSet hmacUnknownFields = ByteStringPayload.copyFrom(hmacKeyBytes, 0, hmacKeyBytes.length);
                hmacBuilder.copyOnWrite();
                GeneratedMessage.setPayload((GeneratedMessage) hmacBuilder.instance, hmacUnknownFields);
                GeneratedMessage outerMessage = (GeneratedMessage) hmacBuilder.build();
                outerBuilder.copyOnWrite();
                CtrHmacKeyProto.setHmacKey((CtrHmacKeyProto) outerBuilder.instance, outerMessage);
                String type = "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey";
                return SourceMetadata.create(type, ((CtrHmacKeyProto) outerBuilder.build()).toByteString(), KeyMaterialKind.SYMMETRIC, ColorFactory.toOutputPrefix(keyConfig.variant), params.idRequirement);

            case 21:
                GcmKey params2 = (GcmKey) input;
                // BubbleExtractorKt.validateParams runs on the parameters before any key bytes are
                // read or any message is built.
                BubbleExtractorKt.validateParams(params2.parameters);
                MessageBuilder builder = GcmKeyProto.newBuilder();
                byte[] keyBytes2 = ((HpkeKeyPair) params2.key.secret).toByteArray();
                UnknownFieldSet unknownFields2 = ByteStringPayload.copyFrom(keyBytes2, 0, keyBytes2.length);
                builder.copyOnWrite();
                GcmKeyProto.setKeyValue((GcmKeyProto) builder.instance, unknownFields2);
                String type2 = "type.googleapis.com/google.crypto.tink.AesGcmKey";
                return SourceMetadata.create(type2, ((GcmKeyProto) builder.build()).toByteString(), KeyMaterialKind.SYMMETRIC, BubbleExtractorKt.toOutputPrefix(params2.parameters.variant), params2.idRequirement);

            // HPKE public keys are the only case tagged ASYMMETRIC_PUBLIC; HpkeProtoConverter
            // builds the whole proto.
            case 24:
                HpkePublicKeyInfo hpke = (HpkePublicKeyInfo) input;
                return SourceMetadata.create("type.googleapis.com/google.crypto.tink.HpkePublicKey", HpkeProtoConverter.toProto(hpke).toByteString(), KeyMaterialKind.ASYMMETRIC_PUBLIC, HpkeProtoConverter.toOutputPrefix(hpke.parameters.variant), hpke.idRequirement);

            // Any other variant, including the default instance's 17, is read as an AES-CMAC key
            // whose tag size goes in a nested parameters message.
            default:
                CmacKey cmacKey = (CmacKey) input;
                MessageBuilder outerBuilder2 = ConfigMessage2.newBuilder();
                CmacParams cmacParams = cmacKey.parameters;
                MessageBuilder paramsBuilder = CmacParamsProto.newBuilder();
                int paramValue = cmacParams.tagSize;
                paramsBuilder.copyOnWrite();
                CmacParamsProto.setTagSize((CmacParamsProto) paramsBuilder.instance, paramValue);
                CmacParamsProto paramsMessage = (CmacParamsProto) paramsBuilder.build();
                outerBuilder2.copyOnWrite();
                ConfigMessage2.setSubConfig((ConfigMessage2) outerBuilder2.instance, paramsMessage);
                byte[] keyBytes3 = ((HpkeKeyPair) cmacKey.key.secret).toByteArray();
                UnknownFieldSet unknownFields3 = ByteStringPayload.copyFrom(keyBytes3, 0, keyBytes3.length);
                outerBuilder2.copyOnWrite();
                ConfigMessage2.setData((ConfigMessage2) outerBuilder2.instance, unknownFields3);
                String type3 = "type.googleapis.com/google.crypto.tink.AesCmacKey";
                return SourceMetadata.create(type3, ((ConfigMessage2) outerBuilder2.build()).toByteString(), KeyMaterialKind.SYMMETRIC, ImeSettingsLauncher.toOutputPrefix(cmacKey.parameters.variant), cmacKey.idRequirement);
        }
    }

    /**
     * Accepts only the X-AES-GCM type URL; any other URL goes to Preconditions.fail. A protobuf
     * that will not parse becomes a GeneralSecurityException with the cause attached, and a
     * version other than 0 is refused.
     */
    @Override
    public KeyParameters parseParameters(ParametersSerialization serialized) throws GeneralSecurityException {
        String typeUrl = (String) serialized.typeUrl;
        if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
            Preconditions.fail(ComposerUtil.concat("Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ", typeUrl));
            return null;
        }
        XAesGcmParams parsed;
        try {
            parsed = XAesGcmParams.parseFrom((ByteStringPayload) serialized.value, ExtensionRegistry.EMPTY);
        } catch (InvalidProtocolException ex) {
            throw new GeneralSecurityException("Parsing XAesGcmParameters failed: ", ex);
        }
        if (parsed.getVersion() != 0) {
            EnumFactory.fail("Only version 0 parameters are accepted");
            return null;
        }
        // Only TINK and RAW prefixes map to a variant, with RAW becoming NO_PREFIX; any other
        // prefix throws.
        PrefixKind outputPrefix = (PrefixKind) serialized.outputPrefix;
        XAesGcmVariant prefixType;
        if (outputPrefix == PrefixKind.TINK) {
            prefixType = XAesGcmVariant.TINK;
        } else if (outputPrefix == PrefixKind.RAW) {
            prefixType = XAesGcmVariant.NO_PREFIX;
        } else {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefix);
        }
        return XAesGcmParamsFactory.create(prefixType, parsed.getParams().getSaltSize());
    }

    /**
     * Decrypts ciphertext from offset onward with a 32-byte key. It uses the platform
     * ChaCha20-Poly1305 cipher when ChaChaCipherSupport reports one, and ChaChaPolyCipher
     * otherwise; aad is authenticated but not decrypted.
     */
    @Override
    public byte[] decryptChaCha20Poly1305(byte[] key, byte[] nonce, byte[] ciphertext, int offset, byte[] aad) throws GeneralSecurityException {
        byte[] plaintext = null;
        if (key.length != 32) {
            throw new InvalidAlgorithmParameterException("Unexpected key length: 32");
        }
        if (ChaChaCipherSupport.isSupported()) {
            Provider provider = ChaChaCipherSupport.getCipher().getProvider();
            // The platform path goes on only when HashUtil.isNotFipsMode(1) returns true.
            if (HashUtil.isNotFipsMode(1)) {
                if (key.length != 32) {
                    throw new InvalidKeyException("The key length in bytes must be 32.");
                }
                SecretKeySpec keySpec = new SecretKeySpec(key, "ChaCha20");
                if (ciphertext == null) {
                    EnumFactory.failNull("ciphertext is null");
                } else if (nonce.length != 12) {
                    EnumFactory.fail("nonce length must be 12 bytes.");
                } else if (ciphertext.length >= offset + 16) {
                    IvParameterSpec nonceSpec = new IvParameterSpec(nonce);
                    Cipher cipher = Cipher.getInstance("ChaCha20-Poly1305", provider);
                    // Mode 2 is Cipher.DECRYPT_MODE.
                    cipher.init(2, keySpec, nonceSpec);
                    // updateAAD is skipped when aad is empty.
                    if (aad.length != 0) {
                        cipher.updateAAD(aad);
                    }
                    plaintext = cipher.doFinal(ciphertext, offset, ciphertext.length - offset);
                } else {
                    EnumFactory.fail("ciphertext too short");
                }
            } else {
                EnumFactory.fail("Can not use ChaCha20Poly1305 in FIPS-mode.");
            }
        } else {
            // The fallback cipher gets the bytes from offset onward as a separate array wrapped in
            // a ByteBuffer.
            byte[] ciphertextCopy = Arrays.copyOfRange(ciphertext, offset, ciphertext.length);
            ChaChaPolyCipher aead = new ChaChaPolyCipher(0, key);
            ByteBuffer buffer = ByteBuffer.wrap(ciphertextCopy);
            plaintext = aead.decrypt(buffer, nonce, aad);
        }
        return plaintext;
    }

    /**
     * Accepts only CipherPrimitive.class; any other class goes to EnumFactory.fail. Otherwise the
     * keyset is wrapped by CryptoOps.wrapPrimitive with a new PrimitiveHandler(18) and cast to the
     * requested class.
     */
    @Override
    public Object createPrimitive(ConfigContext keyset, Class primitiveClass) throws GeneralSecurityException {
        if (primitiveClass != CipherPrimitive.class) {
            EnumFactory.fail("AeadConfigurationV1 can only create AEADs");
            return null;
        }
        PrimitiveHandler registry = new PrimitiveHandler(18);
        return primitiveClass.cast(CryptoOps.wrapPrimitive(keyset, registry));
    }

    /**
     * The KMS key URI goes into the key format message, and the variant becomes the output prefix.
     */
    @Override
    public ParametersSerialization serializeKey(KeyParameters parameters) throws GeneralSecurityException {
        KmsAeadParams kmsParams = (KmsAeadParams) parameters;
        PrefixKind outputPrefix = CoroutineUtils.toProtoVariant(kmsParams.variant);
        MessageBuilder builder = KmsAeadKeyFormat.newBuilder();
        String keyUri = kmsParams.keyUri;
        builder.copyOnWrite();
        KmsAeadKeyFormat.setKeyUri((KmsAeadKeyFormat) builder.instance, keyUri);
        KmsAeadKeyFormat keyFormat = (KmsAeadKeyFormat) builder.build();
        return ParametersSerialization.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", outputPrefix, keyFormat.toByteString());
    }

    /**
     * A null provider uses the default provider lookup. Either form throws
     * NoSuchAlgorithmException when no provider offers the algorithm.
     */
    @Override
    public Object getKeyAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyAgreement.getInstance(algorithm);
        }
        return KeyAgreement.getInstance(algorithm, provider);
    }

    /**
     * A load failure in System.loadLibrary throws UnsatisfiedLinkError rather than returning
     * false, so the method only ever returns true.
     */
    @Override
    public boolean load(String libName) {
        Logging.d("LibraryLoader", "Loading library: " + libName);
        System.loadLibrary(libName);
        return true;
    }

    /**
     * Maps the constructor's type parameters to the given arguments. When the last parameter is
     * captured from an outer declaration, each parameter's type constructor is zipped with the
     * arguments into a MapSubstitution. Otherwise both lists become arrays for an
     * IndexedSubstitution matched by position. A constructor with no parameters takes the array
     * path, since lastOrNull gives null.
     */
    public TypeSubstitutionBase buildFunctionType(TypeConstructorRef kotlinBuiltInName, List builtInTypeName) {
        kotlinBuiltInName.getClass();
        builtInTypeName.getClass();
        List parameters = kotlinBuiltInName.getParameters();
        parameters.getClass();
        TypeParam firstParam = (TypeParam) CollectionOpsKt.lastOrNull(parameters);
        if (firstParam != null && firstParam.isCapturedFromOuter()) {
            Iterable paramsIterable = kotlinBuiltInName.getParameters();
            paramsIterable.getClass();
            ArrayList mapped = new ArrayList(CollectionSizeKt.collectionSizeOrDefault(paramsIterable, 10));
            Iterator iterator = paramsIterable.iterator();
            while (iterator.hasNext()) {
                TypeParam param = (TypeParam) iterator.next();
                mapped.add(param.getTypeConstructor());
            }
            Map map = MapLookup.toMap(CollectionOpsKt.zip(mapped, builtInTypeName));
            return new MapSubstitution(map, 1);
        }
        TypeParam[] paramArray = (TypeParam[]) parameters.toArray(new TypeParam[0]);
        TypeArgument[] argArray = (TypeArgument[]) builtInTypeName.toArray(new TypeArgument[0]);
        return new IndexedSubstitution(paramArray, argArray, false);
    }

    /**
     * A bundle holding the "google.messenger" key becomes a completed task with a null result. Any
     * other bundle, or null, passes through unchanged as the task result.
     */
    @Override
    public Task then(Object result) {
        Bundle bundle = (Bundle) result;
        int i = MessengerRpc.state;
        Task next;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            next = Tasks.forResult(null);
        } else {
            next = Tasks.forResult(bundle);
        }
        return next;
    }

    /**
     * Key length in bytes, 32, the same size decryptChaCha20Poly1305 requires.
     */
    @Override
    public int getKeyLength() {
        return 32;
    }

    @Override
    public byte[] getAeadId() {
        return HpkeConstants.CHACHA_AEAD_ID;
    }
}
