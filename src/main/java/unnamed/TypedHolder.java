package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsetsAnimation;

import com.lorrotra.type.R;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ViewManager;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.internal.GenericIdpActivity;

import dev.garroren.florisboard.app.FlorisAppActivity;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public class TypedHolder implements TypeContext, TypeCheckerStub, SectionConsumer, ViewPropertyRegistry, OnCompleteListener, ResultTransform, Continuation, HpkeKeyFactory, PrimitiveCreator {

    final public int kind;
    public Object primary;
    public Object secondary;

    public TypedHolder(Context context) {
        this.kind = 11;
        Checks.checkNotNull(context);
        Resources resources = context.getResources();
        this.primary = resources;
        this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public TypedHolder(TypedHolder owner, TaskCompletionSource source) {
        this.kind = 18;
        this.primary = source;
        Objects.requireNonNull(owner);
        this.secondary = owner;
    }

    // Note the argument order: the second argument becomes the secondary value.
    public TypedHolder(int kind, Object secondary, Object primary, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TypedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public TypedHolder(BufferHolder extractor) {
        this.kind = 13;
        this.secondary = extractor;
        primary = new BitReader(4, new byte[4]);
    }

    public TypedHolder(FlorisAppActivity activity) {
        this.kind = 10;
        this.primary = activity;
        this.secondary = new CoroutineStateError(19);
    }

    public TypedHolder(ArrayHolder holder, int[] values) {
        this.kind = 0;
        this.primary = IntArrayUtil.wrap(holder);
        this.secondary = values;
    }

    public TypedHolder(Invokable action) {
        this.kind = 3;
        this.primary = action;
        this.secondary = new AtomicCounter(0);
    }

    public TypedHolder(HashMap mappings, ConstraintStore store) {
        this.kind = 4;
        store.getClass();
        this.primary = mappings;
        this.secondary = store;
    }

    public TypedHolder(ViewManager manager) {
        this.kind = 15;
        this.primary = manager;
        HashMap cache = ViewPropertyCache.cache;
        this.secondary = ViewPropertyCache.settersFor(manager.getClass());
    }

    public TypedHolder(String providerId, FirebaseAuth auth) {
        this.kind = 2;
        Bundle bundle = new Bundle();
        this.primary = bundle;
        Bundle customParams = new Bundle();
        this.secondary = customParams;
        FirebaseAppRef app = auth.a;
        app.checkNotDeleted();
        bundle.putString("com.google.firebase.auth.KEY_API_KEY", app.options.apiKey);
        bundle.putString("com.google.firebase.auth.KEY_PROVIDER_ID", providerId);
        bundle.putBundle("com.google.firebase.auth.KEY_PROVIDER_CUSTOM_PARAMS", customParams);
        bundle.putString("com.google.firebase.auth.internal.CLIENT_VERSION", VersionInfo.getInstance().clientVersion());
        bundle.putString("com.google.firebase.auth.KEY_TENANT_ID", auth.c());
        FirebaseAppRef sameApp = auth.a;
        sameApp.checkNotDeleted();
        bundle.putString("com.google.firebase.auth.KEY_FIREBASE_APP_NAME", sameApp.name);
        bundle.putString("com.google.firebase.auth.KEY_CUSTOM_AUTH_DOMAIN", auth.A);
    }

    public TypedHolder(ExecutorService executor) {
        this.kind = 12;
        executor.getClass();
        this.primary = executor;
        this.secondary = new ArrayDeque();
    }

    public TypedHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 16;
        this.primary = BoundsFormat.of(bounds.getLowerBound());
        this.secondary = BoundsFormat.of(bounds.getUpperBound());
    }

    /**
     * If Conscrypt is missing or lacks XDH key factory or key agreement support, the KEM falls
     * back to an error-code holder instead of throwing from the constructor.
     */
    public TypedHolder(HpkeParams params) {
        this.kind = 26;
        this.primary = params;
        Object kem;
        try {
            Provider provider = EmptyArrays.conscryptProvider();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt is not available.");
            }
            // These lookups are made only to fail early when XDH is unsupported; their results are
            // discarded.
            KeyFactory.getInstance("XDH", provider);
            KeyAgreement.getInstance("XDH", provider);
            ConscryptProvider conscrypt = new ConscryptProvider(provider, 2);
            kem = conscrypt;
            conscrypt.checkAvailable();
        } catch (GeneralSecurityException e) {
            kem = new ErrorCodeHolder(26);
        }
        this.secondary = kem;
    }

    public TypedHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kinds 17, 14 and 6 get their own field setup; any other kind gets two fresh host states.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 14:
                this.primary = new ByteQueue(13);
                this.secondary = new ArityFunctionBase(16);
                return;
            case 6:
                this.primary = new Object();
                this.secondary = new HashMap();
                return;
            default:
                this.primary = new HostState();
                this.secondary = new HostState();
                return;
        }
    }

    /**
     * The first entry is always the "firebase" provider entry with the record's local id, which
     * must be non-empty; one entry per linked provider follows.
     */
    public static AuthUser buildUser(FirebaseAppRef app, UserRecord record) {
        Checks.checkNotNull(app);
        Checks.checkNotNull(record);
        ArrayList list = new ArrayList();
        UserInfoEntry firebaseInfo = new UserInfoEntry();
        Checks.checkNotEmpty("firebase");
        String localId = record.localId;
        Checks.checkNotEmpty(localId);
        firebaseInfo.uid = localId;
        firebaseInfo.providerId = "firebase";
        firebaseInfo.email = record.email;
        firebaseInfo.displayName = record.displayName;
        Uri uri;
        // An empty or null photo URL leaves both photo fields unset instead of storing a parsed
        // empty URI.
        if (!TextUtils.isEmpty(record.photoUrl)) {
            uri = Uri.parse(record.photoUrl);
        } else {
            uri = null;
        }
        if (uri != null) {
            firebaseInfo.photoUrl = uri.toString();
            firebaseInfo.photoUri = uri;
        }
        firebaseInfo.emailVerified = record.emailVerified;
        firebaseInfo.rawUserInfo = null;
        firebaseInfo.phoneNumber = record.phoneNumber;
        list.add(firebaseInfo);
        List providers = (List) record.providerInfo.entries;
        if (providers != null && !providers.isEmpty()) {
            for (int i = 0; i < providers.size(); i++) {
                ProviderRecord provider = (ProviderRecord) providers.get(i);
                UserInfoEntry info = new UserInfoEntry();
                Checks.checkNotNull(provider);
                info.uid = provider.uid;
                String providerId = provider.providerId;
                Checks.checkNotEmpty(providerId);
                info.providerId = providerId;
                info.displayName = provider.displayName;
                String photoUrl = provider.photoUrl;
                Uri photoUri;
                if (!TextUtils.isEmpty(photoUrl)) {
                    photoUri = Uri.parse(photoUrl);
                } else {
                    photoUri = null;
                }
                if (photoUri != null) {
                    info.photoUrl = photoUri.toString();
                    info.photoUri = photoUri;
                }
                info.email = provider.email;
                info.phoneNumber = provider.phoneNumber;
                // Provider entries are always recorded as unverified, whatever the record says.
                info.emailVerified = false;
                info.rawUserInfo = provider.rawUserInfo;
                list.add(info);
            }
        }
        AuthUser user = new AuthUser(app, list);
        long lastSignIn = record.lastSignInAt;
        long created = record.createdAt;
        user.metadata = new TimestampPair(lastSignIn, created);
        user.newUser = record.newUser;
        user.tenantId = record.tenantId;
        user.setMultiFactorInfo(Converters.toMultiFactorInfo(record.mfaEntries));
        List linked = record.linkedEntries;
        // A missing linked-entry list is replaced by an empty list, so the user never holds null
        // there.
        user.linkedEntries = linked == null ? new ArrayList() : linked;
        return user;
    }

    @Override
    public AnyTypeRef intersectTypes(ArrayList types) {
        int size = types.size();
        // Empty input fails; a single type is returned as is; larger lists are intersected.
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerTypes = new ArrayList(CollectionSizeKt.sizeOrDefault(types, 10));
                Iterator iterator = types.iterator();
                int hasError = 0;
                int hasFlexible = 0;
                while (iterator.hasNext()) {
                    TypeElement element = (TypeElement) iterator.next();
                    // Once any element is an error type the flag stays set, and the result becomes
                    // an error type naming the whole list.
                    if (hasError == 0 && !ArrayIterablesKt.isError(element)) {
                        hasError = 0;
                    } else {
                        hasError = 1;
                    }
                    FlexibleType lower;
                    if (element instanceof FlexibleType) {
                        lower = (FlexibleType) element;
                    } else {
                        // Only the two handled type kinds are accepted; any other element fails.
                        if (!(element instanceof DelegatingType)) {
                            BranchErrors.fail();
                            return null;
                        }
                        lower = ((DelegatingType) element).lowerBound;
                        hasFlexible = 1;
                    }
                    lowerTypes.add(lower);
                }
                if (hasError != 0) {
                    String[] args = {types.toString()};
                    return ErrorCodeTable.createErrorType(ErrorTypes.INTERSECTION_OF_ERROR_TYPES, args);
                }
                TypeFactory factory = TypeFactory.INSTANCE;
                // Without any delegating element the lower bounds alone are intersected; otherwise
                // the upper bounds are intersected too and both results form a flexible type.
                if (hasFlexible == 0) {
                    return factory.intersect(lowerTypes);
                }
                ArrayList upperTypes = new ArrayList(CollectionSizeKt.sizeOrDefault(types, 10));
                Iterator upperIterator = types.iterator();
                while (upperIterator.hasNext()) {
                    upperTypes.add(CharClassKt.upperBoundOf((TypeElement) upperIterator.next()));
                }
                return CharClassKt.flexibleOf(factory.intersect(lowerTypes), factory.intersect(upperTypes));
            }
            return (TypeElement) CollectionOpsKt.single(types);
        }
        CoroutineStateError.fail("Expected some types");
        return null;
    }

    @Override
    public TypeElement createFlexibleType(SimpleTypeRef lower, SimpleTypeRef upper) {
        return TypeUtilsKt.flexibleType(this, lower, upper);
    }

    @Override
    public TypeProjection asTypeArgument(AnyTypeRef type) {
        return TypeUtilsKt.asTypeArgument(type);
    }

    // Fails pending results and tasks; unless all is set, only entries flagged true are failed.
    public void failAll(boolean all, Status status) {
        // Both maps are copied under their own locks and then failed outside them, so failing an
        // entry never runs while a map lock is held and concurrent adds or removals cannot disturb
        // the loops.
        Map pendingResults = (Map) this.primary;
        HashMap resultsCopy;
        synchronized (pendingResults) {
            resultsCopy = new HashMap(pendingResults);
        }
        Map pendingTasks = (Map) this.secondary;
        HashMap tasksCopy;
        synchronized (pendingTasks) {
            tasksCopy = new HashMap(pendingTasks);
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultsCopy.entrySet()) {
            // With all false, only entries whose Boolean value is true are failed; with all true
            // every entry is failed. A null value with all false throws when it is unboxed.
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((BasePendingResult) entry.getKey()).K(status);
        }
        for (Map.Entry entry : (Set<Map.Entry>) tasksCopy.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((TaskCompletionSource) entry.getKey()).trySetException(new FailureException(status));
        }
    }

    @Override
    public TypeProjection projectionOf(TypeAlias capturedConstructor) {
        return TypeUtilsKt.projectionOf(capturedConstructor);
    }

    public SnapshotState snapshot() {
        // The views are read-only but still backed by the live maps, so later changes show
        // through.
        return new SnapshotState(27, Collections.unmodifiableMap((HashMap) this.primary), Collections.unmodifiableMap((HashMap) this.secondary));
    }

    @Override
    public TypeCapture getParameter(TypeConstructorRef constructor, int index) {
        return TypeUtilsKt.parameterAt(constructor, index);
    }

    public Task startSignIn(FirebaseAppRef app, SignInRequest user, CredentialRef credential, String tenantId, ContextHolder callback) {
        ResponseState request;
        Checks.checkNotNull(app);
        Checks.checkNotNull(credential);
        Checks.checkNotNull(user);
        Checks.checkNotNull(callback);
        List providers = ((AuthUser) user).providers;
        // A credential whose provider is already linked to the user fails immediately with status
        // code 17015 and no request is started.
        if (providers != null && providers.contains(credential.getProvider())) {
            return Tasks.forException(ErrorMapper.toException(new Status(17015, null, null, null)));
        }
        if (credential instanceof EmailCredential) {
            EmailCredential emailCredential = (EmailCredential) credential;
            // An email credential without a password is sent as an email request with the tenant
            // id; one with a password goes through the password request.
            if (TextUtils.isEmpty(emailCredential.password)) {
                request = new EmailTask(emailCredential, tenantId);
                request.app = app;
                request.user = user;
                request.callback = callback;
                request.attachCallback(callback);
                return runOnExecutor(request);
            }
            request = new PasswordTask(emailCredential);
            request.app = app;
            request.user = user;
            request.callback = callback;
            request.attachCallback(callback);
            return runOnExecutor(request);
        }
        if (credential instanceof PhoneCredential) {
            PhoneCredential phoneCredential = (PhoneCredential) credential;
            // The Recaptcha check runs before any phone request is built.
            RecaptchaEnabler.check();
            request = new PhoneTask(phoneCredential, 0);
            request.app = app;
            request.user = user;
            request.callback = callback;
            request.attachCallback(callback);
            return runOnExecutor(request);
        }
        request = new GenericTask(credential);
        request.app = app;
        request.user = user;
        request.callback = callback;
        request.attachCallback(callback);
        return runOnExecutor(request);
    }

    @Override
    public boolean isTypeParameterMarker(AnyTypeRef type) {
        type.getClass();
        return type instanceof TypeParameterMarker;
    }

    /**
     * The task finishes only when the dispatched request completes the source on the executor held
     * in secondary.
     */
    public Task runOnExecutor(ResponseState request) {
        TaskCompletionSource source = new TaskCompletionSource();
        Executor executor = (Executor) this.secondary;
        DispatchTask dispatch = new DispatchTask(4);
        dispatch.owner = this;
        dispatch.request = request;
        dispatch.source = source;
        executor.execute(dispatch);
        return source.getTask();
    }

    @Override
    public void visitType(KotlinTypeRef type) {
        TypeUtilsKt.visitType(type);
    }

    @Override
    public KotlinTypeRef normalize(KotlinTypeRef type) {
        return TypeUtilsKt.normalize(type);
    }

    /**
     * Both the key size and the variant must be set first; when either is missing the failure
     * helper runs and null is returned.
     */
    public KeyParams buildKeyParams() {
        Integer keySize = (Integer) this.primary;
        if (keySize != null) {
            if ((KeyVariant) this.secondary != null) {
                return new KeyParams(keySize, (KeyVariant) this.secondary);
            }
            Logger2.fail("Variant is not set");
            return null;
        }
        Logger2.fail("Key size is not set");
        return null;
    }

    @Override
    public KotlinTypeRef asSimpleType(AnyTypeRef type) {
        return TypeUtilsKt.asSimpleType(type);
    }

    public void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        // Only 16- and 32-byte AES keys are accepted; for example, 24 throws and leaves the stored
        // size unchanged.
        if (keySize != 16 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", keySize));
        }
        this.primary = keySize;
    }

    // Labeled extract and expand of the DH result, bound to the KEM suite id and the KEM context.
    @Override
    public byte[] deriveSharedSecret(byte[] encapsulated, HpkeContext keyPair) throws GeneralSecurityException {
        // The labeled input keying material is HPKE prefix, suite id, the "eae_prk" label and the
        // DH result, joined in that order.
        byte[][] labeledIkm = new byte[4][];
        byte[] dhSecret = ((HpkeKem) this.secondary).computeSharedSecret(((HpkeKeyPair) keyPair.privateKey).toBytes(), encapsulated);
        // The KEM context is the encapsulated key followed by the recipient public key; swapping
        // this order changes the derived secret.
        byte[] kemContext = CommonUtils.concatBytes(encapsulated, ((HpkeKeyPair) keyPair.publicKey).toBytes());
        byte[][] suiteParts = new byte[2][];
        byte[] kemId = HpkeConstants.EMPTY_SALT;
        suiteParts[0] = HpkeConstants.KEM_PREFIX;
        suiteParts[1] = kemId;
        byte[] suiteId = CommonUtils.concatBytes(suiteParts);
        HpkeParams params = (HpkeParams) this.primary;
        // Both the expand length and the encoded length label come from the MAC length of the
        // configured algorithm, so an HMAC-SHA256 suite yields 32 bytes.
        int macLength = Mac.getInstance(params.macAlgorithm).getMacLength();
        byte[] hpkePrefix = labeledIkm[0] = HpkeConstants.HPKE_PREFIX;
        labeledIkm[1] = suiteId;
        Charset charset = CharsetHolder.charset;
        labeledIkm[2] = "eae_prk".getBytes(charset);
        labeledIkm[3] = dhSecret;
        // Extract runs with a null salt; expand uses the 2-byte length label, the HPKE prefix, the
        // suite id, the "shared_secret" label and the KEM context as its info.
        return params.expand(params.extract(CommonUtils.concatBytes(labeledIkm), null), CommonUtils.concatBytes(HpkeConstants.buildLabel(2, macLength), hpkePrefix, suiteId, "shared_secret".getBytes(charset), kemContext), macLength);
    }

    /**
     * Both directions are stored so a key can be found from its value; registering a value twice
     * keeps only the latest key for it.
     */
    public void register(Enum key, Object value) {
        ((HashMap) this.primary).put(key, value);
        ((HashMap) this.secondary).put(value, key);
    }

    @Override
    public boolean isClassTypeConstructor(TypeConstructorRef constructor) {
        return TypeUtilsKt.isClassConstructor(constructor);
    }

    @Override
    public boolean isIntersection(TypeConstructorRef constructor) {
        return TypeUtilsKt.isIntersectionConstructor(constructor);
    }

    @Override
    public TypeProjection getArgument(AnyTypeRef type, int index) {
        return TypeUtilsKt.argumentAt(type, index);
    }

    public Object getKeyFor(Object value) {
        synchronized (this.primary) {
            return ((HashMap) this.secondary).get(value);
        }
    }

    @Override
    public void updateProperty(View view, String name, Object value) {
        view.getClass();
        name.getClass();
        PropertyRegistry registry = (PropertyRegistry) this.secondary;
        ViewManager manager = (ViewManager) this.primary;
        registry.getClass();
        // Names without a registered setter are ignored.
        PropertySetter setter = (PropertySetter) registry.setters.get(name);
        if (setter != null) {
            String propName = setter.propName;
            Throwable e;
            // A failure while converting the value or invoking the setter is logged and rethrown
            // as an argument exception naming the property and the manager.
            failed: {
                Object converted;
                Integer index;
                try {
                    Context context = view.getContext();
                    context.getClass();
                    converted = setter.convert(context, value);
                    index = setter.index;
                } catch (Throwable error) {
                    e = error;
                    break failed;
                }
                Method method = setter.method;
                try {
                    // Setters with an index are invoked with the index placed between the view and
                    // the value.
                    if (index == null) {
                        method.invoke(manager, view, converted);
                        return;
                    }
                    method.invoke(manager, view, index, converted);
                    return;
                } catch (Throwable error) {
                    e = error;
                }
            }
            LogSink.error(ViewManager.class, "Error while updating prop " + propName, e);
            throw new JSApplicationIllegalArgumentException(StringFormat.concat("Error while updating property '", propName, "' of a view managed by: ", manager.getName()), e);
        }
    }

    @Override
    public TypeArgumentList getArguments(KotlinTypeRef type) {
        return TypeUtilsKt.argumentsOf(type);
    }

    @Override
    public AnyTypeRef prepareType(AnyTypeRef type) {
        return TypeUtilsKt.prepareType(this, type);
    }

    @Override
    public boolean isStubType(AnyTypeRef type) {
        return TypeUtilsKt.isStubType(type);
    }

    @Override
    public boolean parameterRefersTo(TypeCapture parameter, TypeConstructorRef constructor) {
        return TypeUtilsKt.refersTo(parameter, constructor);
    }

    @Override
    public int argumentsCount(AnyTypeRef type) {
        return TypeUtilsKt.argumentsCount(type);
    }

    @Override
    public boolean isStarProjection(TypeProjection argument) {
        return TypeUtilsKt.isStarProjection(argument);
    }

    @Override
    public TypeArgumentProvider getVariance(TypeProjection argument) {
        return TypeUtilsKt.varianceOf(argument);
    }

    @Override
    public TypeAlias capturedTypeConstructor(FlexibleTypeRef captured) {
        return TypeUtilsKt.capturedTypeConstructor(captured);
    }

    @Override
    public void receiveCommand(View view, String command, ReadableArray array) {
        view.getClass();
        command.getClass();
        array.getClass();
    }

    @Override
    public KotlinTypeRef lowerBoundIfFlexible(AnyTypeRef type) {
        type.getClass();
        DelegatingType flexible = TypeUtilsKt.asFlexibleType(type);
        if (flexible != null) {
            FlexibleType lower = TypeUtilsKt.lowerBound(flexible);
            if (lower != null) {
                return lower;
            }
        }
        FlexibleType simple = TypeUtilsKt.asSimpleType(type);
        simple.getClass();
        return simple;
    }

    public String getStringResource(String name) {
        String packageName = (String) this.secondary;
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(name, "string", packageName);
        // An unknown name returns null instead of throwing.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    @Override
    public Collection getSupertypes(TypeConstructorRef constructor) {
        return TypeUtilsKt.supertypes(constructor);
    }

    @Override
    public boolean isFlexibleMarker(FlexibleTypeRef captured) {
        return captured instanceof FlexibleTypeMarker;
    }

    @Override
    public boolean isIntegerLiteralTypeConstructor(TypeConstructorRef constructor) {
        return TypeUtilsKt.isIntegerLiteralConstructor(constructor);
    }

    @Override
    public void accept(Object client, Object result) {
        try {
            switch (this.kind) {
                case 19:
                    {
                        ClientKey key = (ClientKey) this.primary;
                        TaskCompletionSource source = (TaskCompletionSource) result;
                        com.google.android.gms.common.internal.a holder = (ClientHolder) client;
                        ParcelCallback callback = new ParcelCallback(key, source, 1);
                        ParcelRequest request = (RemoteServiceProxy) holder.h();
                        ClientConfig config = (ClientConfig) this.secondary;
                        RetryPolicy policy = new RetryPolicy(-1, -1, 0, true);
                        MessageOptions options = new MessageOptions(policy, false);
                        options.enabled = false;
                        Parcel parcel = request.obtainData();
                        int marker = ParcelUtil.marker;
                        parcel.writeStrongBinder(callback);
                        ParcelUtil.writeParcelable(parcel, config);
                        ParcelUtil.writeParcelable(parcel, options);
                        // Sent one-way with transaction code 1; no reply is read.
                        request.transactOneway(parcel, 1);
                        return;
                    }
                default:
                    {
                        MessengerClient messenger = (MessengerClient) this.primary;
                        TaskCompletionSource source = (TaskCompletionSource) result;
                        com.google.android.gms.common.internal.a holder = (MessagingClientHolder) client;
                        MessengerCallback callback = new MessengerCallback(messenger, source);
                        Context context = messenger.context;
                        int versionCode = 0;
                        // A missing package leaves the version code at 0 instead of failing the
                        // call.
                        try {
                            versionCode = PackageInfoCache.of(context).getPackageInfo(0, context.getPackageName()).versionCode;
                        } catch (PackageManager.NameNotFoundException e) {
                        }
                        PackageHolder request = (PackageHolder) this.secondary;
                        request.appVersion = versionCode;
                        ServiceHolder service = (ServiceHolder) holder.h();
                        RetryPolicy policy = new RetryPolicy(-1, -1, 0, true);
                        MessageOptions options = new MessageOptions(policy, true);
                        options.enabled = false;
                        Parcel parcel = Parcel.obtain();
                        parcel.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                        int marker = ParcelCodec.marker;
                        parcel.writeStrongBinder(callback);
                        // Each parcelable is preceded by the int 1, which marks a non-null value.
                        parcel.writeInt(1);
                        request.writeToParcel(parcel, 0);
                        parcel.writeInt(1);
                        options.writeToParcel(parcel, 0);
                        Parcel reply = Parcel.obtain();
                        try {
                            service.remote.transact(1, parcel, reply, 0);
                            reply.readException();
                        } finally {
                            parcel.recycle();
                            reply.recycle();
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Any checked exception is rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Registers a reader for every program map PID listed in the section.
    @Override
    public void consume(SourceStream data) {
        BufferHolder extractor = (BufferHolder) this.secondary;
        SparseArray readers = extractor.readers;
        BitReader bits = (BitReader) this.primary;
        // Only sections whose first byte is 0 and whose section-syntax bit (0x80 of the next byte)
        // is set are parsed; any other section is ignored without registering readers.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 0x80) != 0) {
            data.skipBytes(6);
            // After the 6 skipped header bytes every program entry is 4 bytes, so the remaining
            // length divided by 4 gives the count; a section with 10 bytes left yields 2 entries
            // and the trailing 2 bytes are never read.
            int programCount = data.bytesLeft() / 4;
            for (int index = 0; index < programCount; index++) {
                // The 4 entry bytes are copied into the shared bit reader's buffer and the
                // position is reset, so each entry is decoded from bit 0 of the same 4-byte array.
                data.readBytes(bits.data, 0, 4);
                bits.setPosition(0);
                // Entry layout: 16-bit program number, 3 skipped bits, then a 13-bit PID, 32 bits
                // in total.
                int programNumber = bits.readBits(16);
                bits.skipBits(3);
                // Program number 0 carries no program map PID here, so its 13 bits are skipped and
                // no reader is added.
                if (programNumber == 0) {
                    bits.skipBits(13);
                } else {
                    int pid = bits.readBits(13);
                    // A PID that already has a reader is left alone, so duplicate entries neither
                    // replace the reader nor raise the pending count twice.
                    if (readers.get(pid) == null) {
                        readers.put(pid, new PacketHandler(new ReaderSource(extractor, pid)));
                        // The count grows once per newly registered reader.
                        extractor.remainingPmtCount++;
                    }
                }
            }
            // Unless the extractor mode is 2, the reader on PID 0 is dropped after this section
            // has been consumed.
            if (extractor.mode != 2) {
                readers.remove(0);
            }
        }
    }

    @Override
    public TypeConstructorRef typeConstructor(KotlinTypeRef type) {
        return TypeUtilsKt.typeConstructor(type);
    }

    @Override
    public int sizeOf(TypeArgumentList arguments) {
        arguments.getClass();
        if (arguments instanceof KotlinTypeRef) {
            return TypeUtilsKt.argumentsCount((AnyTypeRef) arguments);
        }
        if (arguments instanceof TypeArgumentsList) {
            return ((TypeArgumentsList) arguments).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class argumentsClass = arguments.getClass();
        CoroutineStateError.failWith(builder, ReflectionSupport.factory.classOf(argumentsClass));
        return 0;
    }

    public void applySplashTheme() {
        TypedValue value = new TypedValue();
        FlorisAppActivity activity = (FlorisAppActivity) this.primary;
        Resources.Theme theme = activity.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            TypeUtilsKt.loadIcon(activity, value.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true);
        // The post-splash theme is applied only when the attribute resolves to a nonzero resource
        // id.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            int resourceId = value.resourceId;
            if (resourceId != 0) {
                activity.setTheme(resourceId);
            }
        }
    }

    @Override
    public void cancel() {
        // compareAndSet(1, 1) only tests whether the counter is already 1 and never changes it;
        // the action runs whenever the counter is not 1, so repeated cancels keep invoking it
        // until something else sets the counter to 1.
        if (!((AtomicCounter) this.secondary).compareAndSet(1, 1)) {
            ((Invokable) this.primary).invoke();
        }
    }

    @Override
    public TypeResult unsupported() {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public boolean isDenotableType(KotlinTypeRef type) {
        return TypeUtilsKt.isDenotable(TypeUtilsKt.typeConstructor(type));
    }

    @Override
    public KotlinTypeRef lowerOf(SimpleType type) {
        return TypeUtilsKt.lowerBound(type);
    }

    @Override
    public FlexibleType lowerBound(SimpleType type) {
        return TypeUtilsKt.lowerBound(type);
    }

    @Override
    public FlexibleType upperBound(SimpleType type) {
        return TypeUtilsKt.upperBound(type);
    }

    @Override
    public TypeDescriptor toDescriptor(KotlinTypeRef type) {
        return TypeUtilsKt.toDescriptor(this, type);
    }

    @Override
    public KotlinTypeRef makeNonNullable(KotlinTypeRef type) {
        return TypeUtilsKt.withNullability(type, false);
    }

    @Override
    public FlexibleType makeNullable(KotlinTypeRef type) {
        return TypeUtilsKt.withNullability(type, true);
    }

    @Override
    public Collection relatedTypes(KotlinTypeRef type) {
        return TypeUtilsKt.relatedTypes(this, type);
    }

    @Override
    public void onEvent(ActionRef ref, ActionState state, ActionOptions options) {
    }

    @Override
    public AnyTypeRef unwrap(AnyTypeRef type) {
        return TypeUtilsKt.unwrap(type);
    }

    @Override
    public KotlinTypeRef upperOf(SimpleType type) {
        return TypeUtilsKt.upperBound(type);
    }

    public ComparisonState newCheckerState() {
        EmptyMarker marker = EmptyMarker.INSTANCE;
        DefaultScope scope = DefaultScope.INSTANCE;
        return new ComparisonState(true, true, true, this, scope, marker);
    }

    @Override
    public void resolveFlexibleType(AnyTypeRef type) {
        type.getClass();
        TypeUtilsKt.asFlexibleType(type);
    }

    @Override
    public FlexibleTypeRef asCapturedType(SimpleTypeRef type) {
        return TypeUtilsKt.asCapturedType(this, type);
    }

    @Override
    public AnyTypeRef getType(TypeProjection argument) {
        return TypeUtilsKt.typeOf(this, argument);
    }

    @Override
    public boolean isSameType(KotlinTypeRef first, KotlinTypeRef second) {
        return TypeUtilsKt.isSameType(first, second);
    }

    @Override
    public boolean isAnyTypeConstructor(TypeConstructorRef constructor) {
        return TypeUtilsKt.isAnyConstructor(constructor);
    }

    public SimpleTypeRef originalIfDefinitelyNotNull(KotlinTypeRef type) {
        TypeRecord definitelyNotNull = TypeUtilsKt.asDefinitelyNotNull(type);
        if (definitelyNotNull != null) {
            FlexibleType original = definitelyNotNull.original;
            if (original != null) {
                return original;
            }
        }
        return (SimpleTypeRef) type;
    }

    @Override
    public boolean isNothingTypeConstructor(TypeConstructorRef constructor) {
        return TypeUtilsKt.isNothingConstructor(constructor);
    }

    @Override
    public boolean areEqualTypeConstructors(TypeConstructorRef first, TypeConstructorRef second) {
        first.getClass();
        second.getClass();
        // Both constructors must be class types; any other pair fails the requirement.
        if (first instanceof ClassTypeRef) {
            if (second instanceof ClassTypeRef) {
                if (!TypeUtilsKt.sameConstructor(first, second)) {
                    ClassTypeRef firstClass = (ClassTypeRef) first;
                    ClassTypeRef secondClass = (ClassTypeRef) second;
                    Map mappings = (Map) this.primary;
                    if (!((ConstraintStore) this.secondary).isEqual(firstClass, secondClass)) {
                        if (mappings != null) {
                            ClassTypeRef mappedFirst = (ClassTypeRef) mappings.get(firstClass);
                            ClassTypeRef mappedSecond = (ClassTypeRef) mappings.get(secondClass);
                            // Two class constructors also count as equal when the mapping table
                            // sends either one to the other, in either direction.
                            if (mappedFirst != null && mappedFirst.equals(secondClass) || mappedSecond != null && mappedSecond.equals(firstClass)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return true;
            }
            Requirements.fail("Failed requirement.");
            return false;
        }
        Requirements.fail("Failed requirement.");
        return false;
    }

    @Override
    public boolean isNotNullClassType(KotlinTypeRef type) {
        type.getClass();
        return TypeUtilsKt.isClassConstructor(typeConstructorOf(type)) && !TypeUtilsKt.isNullableType(type);
    }

    @Override
    public boolean isCapturedType(KotlinTypeRef type) {
        FlexibleType simple = TypeUtilsKt.asSimpleType(type);
        return (simple != null ? TypeUtilsKt.asCapturedType(this, originalIfDefinitelyNotNull(simple)) : null) != null;
    }

    @Override
    public boolean isNothing(KotlinTypeRef type) {
        type.getClass();
        return TypeUtilsKt.isNothingConstructor(TypeUtilsKt.typeConstructor(type));
    }

    public void registerHandle(String handleId, HandleEntry entry) throws HandleException {
        // The check and the insert share one lock, so two callers cannot register the same id and
        // a duplicate id throws.
        synchronized (this.primary) {
            if (((HashMap) this.secondary).containsKey(handleId)) {
                throw new HandleException("Handle id already registered: " + handleId);
            }
            ((HashMap) this.secondary).put(handleId, entry);
        }
    }

    @Override
    public TypeProjection getArgumentOrNull(KotlinTypeRef type, int index) {
        // Out-of-range indexes, including negative ones, return null instead of failing.
        if (index >= 0 && index < TypeUtilsKt.argumentsCount(type)) {
            return TypeUtilsKt.argumentAt(type, index);
        }
        return null;
    }

    @Override
    public SimpleType asFlexibleType(AnyTypeRef type) {
        return TypeUtilsKt.asFlexibleType(type);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.kind) {
            // Kind 18 holds the completion source as primary and the owning holder as secondary;
            // once the task completes, the source is removed from the owner's secondary map, the
            // same map failAll reads its tasks from.
            case 18:
                ((Map) ((TypedHolder) this.secondary).secondary).remove((TaskCompletionSource) this.primary);
                return;
            default:
                GenericIdpActivity activity = (GenericIdpActivity) this.primary;
                String applicationId = (String) this.secondary;
                IdpActivityState state = GenericIdpActivity.c;
                Intent intent = new Intent("android.intent.action.VIEW");
                // When nothing resolves a VIEW intent, the activity's failure path runs instead of
                // opening the link.
                if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                    List<ResolveInfo> list = activity.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
                    // With no custom tab service the link opens in a browser window; otherwise a
                    // custom tab intent is used.
                    if (list == null || list.isEmpty()) {
                        Intent browserIntent = new Intent("android.intent.action.VIEW", (Uri) task.getResult());
                        browserIntent.putExtra("com.android.browser.application_id", applicationId);
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a browser window.");
                        browserIntent.addFlags(1073741824);
                        browserIntent.addFlags(268435456);
                        activity.startActivity(browserIntent);
                    } else {
                        Intent tabIntent = new Intent("android.intent.action.VIEW");
                        if (!tabIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            Bundle bundle = new Bundle();
                            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                            tabIntent.putExtras(bundle);
                        }
                        tabIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        tabIntent.putExtras(new Bundle());
                        tabIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        Log.i("GenericIdpActivity", "Opening IDP Sign In link in a custom chrome tab.");
                        tabIntent.setData((Uri) task.getResult());
                        activity.startActivity(tabIntent, null);
                    }
                } else {
                    io.sentry.android.core.s0.f("GenericIdpActivity", "Device cannot resolve intent for: android.intent.action.VIEW");
                    activity.m();
                }
                return;
        }
    }

    @Override
    public TypeArgumentProvider getParameterVariance(TypeCapture parameter) {
        return TypeUtilsKt.varianceOfParameter(parameter);
    }

    @Override
    public TypeConstructorRef typeConstructorOf(AnyTypeRef type) {
        type.getClass();
        KotlinTypeRef simple = TypeUtilsKt.asSimpleType(type);
        return TypeUtilsKt.typeConstructor(simple == null ? lowerBoundIfFlexible(type) : simple);
    }

    @Override
    public AnyTypeRef lowerTypeOf(FlexibleTypeRef captured) {
        return TypeUtilsKt.lowerTypeOf(captured);
    }

    @Override
    public boolean isDenotableConstructor(TypeConstructorRef constructor) {
        return TypeUtilsKt.isDenotable(constructor);
    }

    @Override
    public TypeRef captureStatus(FlexibleTypeRef captured) {
        return TypeUtilsKt.captureStatus(captured);
    }

    @Override
    public FlexibleTypeRef capturedTypeOf(KotlinTypeRef type) {
        return TypeUtilsKt.asCapturedType(this, originalIfDefinitelyNotNull(type));
    }

    @Override
    public boolean hasFlexibleNullability(AnyTypeRef type) {
        type.getClass();
        // Nullability is flexible when the lower and upper bounds disagree on being marked
        // nullable.
        return TypeUtilsKt.isMarkedNullable(lowerBoundIfFlexible(type)) != TypeUtilsKt.isMarkedNullable(upperBoundIfFlexible(type));
    }

    @Override
    public boolean isLocalTypeConstructor(TypeConstructorRef constructor) {
        return TypeUtilsKt.isLocalConstructor(constructor);
    }

    @Override
    public boolean isDefinitelyNotNullType(AnyTypeRef type) {
        type.getClass();
        FlexibleType simple = TypeUtilsKt.asSimpleType(type);
        return (simple != null ? TypeUtilsKt.asDefinitelyNotNull(simple) : null) != null;
    }

    @Override
    public boolean isCapturedNotNull(FlexibleTypeRef captured) {
        return TypeUtilsKt.isCapturedNotNull(captured);
    }

    @Override
    public Object then(Task task) throws RecaptchaException, FailureException {
        switch (this.kind) {
            case 21:
                {
                    TokenResult result = (TokenResult) task.getResult();
                    FirebaseAuth instance = FirebaseAuth.getInstance(FirebaseAppRef.getInstance(((AuthUser) ((SignInRequest) this.secondary)).appName));
                    PendingCredential credential = (PendingCredential) this.primary;
                    String token = result.token;
                    Checks.checkNotNull(token);
                    // The token from the completed task is required; a null token fails the check
                    // before the credential is exchanged.
                    return instance.h(credential, token);
                }
            case 23:
                {
                    Task<RecaptchaTasksClient> clientTask;
                    // A failed lookup is turned into a failed client task that carries the
                    // original message; a null exception or message fails the null check instead.
                    if (!task.isSuccessful()) {
                        Throwable exception = task.getException();
                        Checks.checkNotNull(exception);
                        String message = exception.getMessage();
                        Checks.checkNotNull(message);
                        clientTask = Tasks.forException(new RecaptchaFailure(message));
                    } else {
                        SiteKeyResult result = (SiteKeyResult) task.getResult();
                        String siteKeyPath = result.siteKey;
                        if (TextChecks.isBlank(siteKeyPath)) {
                            String message = StringConcat.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", (String) this.primary);
                            clientTask = Tasks.forException(new RecaptchaFailure(message));
                        } else {
                            // The site key path must split on '/' into exactly four parts and the
                            // key is the last part; a path such as "a/b/c/KEY" yields "KEY", while
                            // three or five parts give no key and the task fails.
                            List parts = TextSplitter.onChar('/').split(siteKeyPath);
                            String siteKey;
                            if (parts.size() != 4) {
                                siteKey = null;
                            } else {
                                siteKey = (String) parts.get(3);
                            }
                            if (TextUtils.isEmpty(siteKey)) {
                                String message = "Invalid siteKey format ".concat(siteKeyPath);
                                clientTask = Tasks.forException(new Exception(message));
                            } else {
                                if (Log.isLoggable("RecaptchaHandler", 4)) {
                                    Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + (String) this.primary);
                                }
                                RecaptchaHolder holder = (RecaptchaHolder) this.secondary;
                                RecaptchaConfig factory = (RecaptchaConfig) holder.recaptchaFactory;
                                FirebaseAppRef app = (FirebaseAppRef) holder.app;
                                app.checkNotDeleted();
                                Application application = (Application) app.context;
                                factory.getClass();
                                clientTask = Recaptcha.fetchTaskClient(application, siteKey);
                                RecaptchaHolder cacheHolder = (RecaptchaHolder) this.secondary;
                                String tenant = (String) this.primary;
                                // The last config and the client task for this tenant are stored
                                // together under the holder lock, so readers holding that lock see
                                // both updated at once. A later fetch for the same tenant replaces
                                // the stored task.
                                synchronized (cacheHolder.lock) {
                                    cacheHolder.lastConfig = result;
                                    ((HashMap) cacheHolder.clients).put(tenant, clientTask);
                                }
                            }
                        }
                    }
                    return clientTask;
                }
            default:
                {
                    BundleHolder messenger = (BundleHolder) this.primary;
                    Bundle request = (Bundle) this.secondary;
                    messenger.getClass();
                    if (task.isSuccessful()) {
                        BaseBundle result = (Bundle) task.getResult();
                        // The request is sent only when the earlier task succeeded and its bundle
                        // holds a "google.messenger" entry; otherwise the original task is
                        // returned unchanged.
                        if (result != null && result.containsKey("google.messenger")) {
                            task = messenger.send(request).onSuccessTask(ExecutorHolder.executor, ErrorCodeHolder.successContinuation);
                        }
                    }
                    return task;
                }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                return "Bounds{lower=" + ((BoundsFormat) this.primary) + " upper=" + ((BoundsFormat) this.secondary) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public Object create(PrimitiveRequest request) throws GeneralSecurityException {
        ConstructorTable table = (ConstructorTable) this.primary;
        PrimitiveKind primitiveKind = (PrimitiveKind) this.secondary;
        Descriptor key = request.getKey();
        Class primitiveClass;
        // The primitive kind selects the target primitive class; any kind not matched here maps to
        // the RSA primitive.
        switch (primitiveKind.kind) {
            case 0:
                primitiveClass = AesCmacPrimitive.class;
                break;
            case 1:
                primitiveClass = AesGcmPrimitive.class;
                break;
            case 2:
                primitiveClass = HmacPrimitive.class;
                break;
            case 3:
                primitiveClass = EcdsaPrimitive.class;
                break;
            case 4:
                primitiveClass = AesCmacFactory.class;
                break;
            default:
                primitiveClass = RsaPrimitive.class;
                break;
        }
        PrimitiveKey lookup = new PrimitiveKey(key.getClass(), primitiveClass);
        HashMap constructors = table.constructors;
        // The constructor is looked up by the pair of key class and primitive class, so a key type
        // registered for a different primitive still fails here.
        if (!constructors.containsKey(lookup)) {
            throw new GeneralSecurityException(StringConcat.concat("No PrimitiveConstructor for ", String.valueOf(lookup), " available, see https://developers.google.com/tink/faq/registration_errors"));
        }
        return ((PrimitiveEntry) constructors.get(lookup)).factory.construct(key);
    }

    public void installPreDrawListener(DispatchAdapter adapter) {
        // The adapter is stored before the listener is added, so the listener can rely on it from
        // the first pre-draw pass.
        this.secondary = adapter;
        View view = ((FlorisAppActivity) this.primary).findViewById(android.R.id.content);
        view.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, view, 0));
    }

    @Override
    public FlexibleType toSimpleType(TypeArgumentListRef type) {
        return TypeUtilsKt.asSimpleType(type);
    }

    @Override
    public TypeProjection getArgumentAt(TypeArgumentList arguments, int index) {
        arguments.getClass();
        if (arguments instanceof SimpleTypeRef) {
            return TypeUtilsKt.argumentAt((AnyTypeRef) arguments, index);
        }
        if (arguments instanceof TypeArgumentsList) {
            Object argument = ((TypeArgumentsList) arguments).get(index);
            argument.getClass();
            return (TypeProjection) argument;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class argumentsClass = arguments.getClass();
        CoroutineStateError.failWith(builder, ReflectionSupport.factory.classOf(argumentsClass));
        return null;
    }

    @Override
    public boolean isDefinitelyNotNull(KotlinTypeRef type) {
        type.getClass();
        return TypeUtilsKt.asDefinitelyNotNull(type) != null;
    }

    @Override
    public boolean hasDifferentBoundConstructors(AnyTypeRef type) {
        type.getClass();
        return !ObjectsUtil.areEqual(TypeUtilsKt.typeConstructor(lowerBoundIfFlexible(type)), TypeUtilsKt.typeConstructor(upperBoundIfFlexible(type)));
    }

    @Override
    public void visitStubType(KotlinTypeRef type) {
        TypeUtilsKt.visitStubType(type);
    }

    public ArrayList drainValues() {
        // Values are copied and the map cleared under one lock, so each value is returned by at
        // most one drain.
        synchronized (this.primary) {
            ArrayList list = new ArrayList(((HashMap) this.secondary).values());
            ((HashMap) this.secondary).clear();
            return list;
        }
    }

    @Override
    public int parameterCount(TypeConstructorRef constructor) {
        return TypeUtilsKt.parameterCount(constructor);
    }

    @Override
    public boolean isMarkedNullable(AnyTypeRef type) {
        return TypeUtilsKt.isMarkedNullable(type);
    }

    @Override
    public KotlinTypeRef upperBoundIfFlexible(AnyTypeRef type) {
        type.getClass();
        DelegatingType flexible = TypeUtilsKt.asFlexibleType(type);
        if (flexible != null) {
            FlexibleType upper = TypeUtilsKt.upperBound(flexible);
            if (upper != null) {
                return upper;
            }
        }
        FlexibleType simple = TypeUtilsKt.asSimpleType(type);
        simple.getClass();
        return simple;
    }

    @Override
    public void recordConstructor(KotlinTypeRef type, TypeConstructorRef constructor) {
    }

    // Only the HKDF-SHA256 suite maps to a known KEM id.
    @Override
    public byte[] kemId() {
        byte[] kdfId;
        switch (((HpkeParams) this.primary).macAlgorithm) {
            case "HmacSha256":
                kdfId = HpkeConstants.HMAC_SHA256_ID;
                break;
            case "HmacSha384":
                kdfId = HpkeConstants.HMAC_SHA384_ID;
                break;
            case "HmacSha512":
                kdfId = HpkeConstants.HMAC_SHA512_ID;
                break;
            default:
                Logger2.fail("Could not determine HPKE KDF ID");
                return null;
        }
        // Any KDF other than HMAC-SHA256 reaches the failure path even though SHA-384 and SHA-512
        // resolve to a KDF id above.
        if (Arrays.equals(kdfId, HpkeConstants.HMAC_SHA256_ID)) {
            return HpkeConstants.EMPTY_SALT;
        }
        Logger2.fail("Could not determine HPKE KEM ID");
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
