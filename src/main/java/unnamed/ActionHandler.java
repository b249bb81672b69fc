/*
 * Wraps one delegate object and, depending on the method called, casts it to a different type: an
 * auth API client, a Logger, a View, WebView settings, a content query, a binder payload, an
 * output store, an enum-keyed cache or a velocity tracker. Each constructor fixes kind and stores
 * the matching delegate, so callers may only invoke methods whose cast fits what was stored. kind
 * selects the branch in dispatchResult and onCodeError: 12 forwards to a StatusCallback, and every
 * other kind forwards to an AuthCallback. The auth methods build requests on the ApiClient and
 * report results through callback objects, some of which are new ActionHandler instances.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Filter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class ActionHandler implements ActionModeCallback, ResultTransform, AuthCallback, TokenCallback, OnFailureListener, ResultCallback {
    /**
     * Set once a logger's level cannot be changed, and never cleared in this class; volatile so
     * every thread sees it and stops creating forced loggers.
     */
    public static volatile boolean forcingDisabled;
    /**
     * Fixed by the constructor; only the int constructor, dispatchResult and onCodeError branch on
     * it, with 12 meaning a StatusCallback delegate.
     */
    public final int kind;
    /**
     * Untyped target that each method casts to its own expected type, so calling a method that
     * does not match the stored object throws ClassCastException.
     */
    public Object delegate;

    public ActionHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    public ActionHandler(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public ActionHandler(ActionHandler q, StatusCallback statusCallback) {
        super();
        this.kind = 12;
        this.delegate = statusCallback;
        Objects.requireNonNull(q);
    }

    public ActionHandler(Matcher p0) {
        super();
        this.kind = 19;
        // getClass() acts as a null check, throwing NullPointerException before a null matcher is
        // stored.
        p0.getClass();
        this.delegate = p0;
    }

    public ActionHandler(StateStore i5) {
        super();
        this.kind = 15;
        byte[] p0 = ByteConstants.EMPTY;
        // A null store goes to EnumFactory.fail; if fail returns, the throw null that follows
        // raises NullPointerException.
        if (i5 == null) {
            EnumFactory.fail("output");
            throw null;
        }
        this.delegate = i5;
        // Links the store back to this handler; writeMessageField later writes its tag and length
        // through this same store.
        i5.owner = this;
    }

    public ActionHandler(DensityProvider densityProvider) {
        super();
        this.kind = 3;
        float friction = FlingDefaults.friction;
        DecayParams x0 = new DecayParams(0);
        x0.velocity = friction;
        float f0 = densityProvider.getDensity();
        float g = FrameConstants.GRAVITY;
        // Scale is density times fixed constants; for example, density 2 gives 2 × 386.0878 × 160
        // × 0.84 ≈ 103780.4.
        x0.scale = f0 * 386.0878F * 160.0F * 0.84F;
        this.delegate = x0;
    }

    public ActionHandler(int kind) {
        super();
        this.kind = kind;
        // Kind 8 wraps a VelocityEstimator for getMaximumVelocity; every other kind builds the
        // per-CharacterSet cache that getOrCreate reads.
        switch (kind) {
            case 8: {
                this.delegate = new VelocityEstimator();
                return;
            }
            default: {
                DispatcherHandle io = DispatcherRegistry.io;
                BackgroundContext context = BackgroundContext.INSTANCE;
                context.getClass();
                this.delegate = new EnumMap<>(CharacterSet.class);
                RuntimeHelpers.createScope(ContextOps.plus(context, JobFactory.supervisorJob()));
                EnumEntryList entries = CharacterSet.entries;
                entries.getClass();
                EntryIterator iterator = new EntryIterator(entries, 0);
                // Puts an empty StateSource under every CharacterSet entry, so getOrCreate's
                // map.get finds an entry for any valid key.
                while (iterator.hasNext()) {
                    CharacterSet preference = (CharacterSet) iterator.next();
                    ((EnumMap) this.delegate).put(preference, new StateSource(0));
                }
                return;
            }
        }
    }

    /**
     * Only kind and delegate are stored; requestToken uses this form with kind 13 to wrap its
     * callback.
     */
    public ActionHandler(int kind, Object unused, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public ActionHandler(Context context) {
        super();
        this.kind = 4;
        SharedPreferences i1 = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.delegate = i1;
        File f0 = context.getNoBackupFilesDir();
        File new_name = new File(f0, "com.google.android.gms.appid-no-backup");
        // The marker lives in the no-backup directory, which Android leaves out of backups; a
        // missing marker alongside non-empty preferences means those entries came from a restore,
        // so they are wiped.
        if (!new_name.exists()) {
            try {
                // State is cleared only by the call that actually creates the marker; if
                // createNewFile returns false, nothing is cleared.
                if (new_name.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = i1.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            i1.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException iOException) {
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
                // the tag; the constructor does not rethrow it.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d(
                            "FirebaseMessaging",
                            (String)("Error creating file in no backup dir: " + iOException.getMessage())
                    );
                }
            }
        }
    }

    /**
     * Example: buildKey("a", "b") returns "a|T|b|*"; a null argument appears as "null".
     */
    public static String buildKey(String s, String s1) {
        return "" + s + "|T|" + s1 + "|*";
    }

    /**
     * Calls each handler's publish directly, skipping the logger's own level and filter, then
     * recurses to the parent while useParentHandlers is true, stopping at a null parent.
     */
    public static void publishToHandlers(Logger logger, LogRecordEntry ej) {
        Handler[] handlerArr = logger.getHandlers();
        int i = handlerArr.length;
        for (int i2 = 0; i2 < i; i2++) {
            handlerArr[i2].publish(ej);
        }
        if (logger.getUseParentHandlers()) {
            Logger parent = logger.getParent();
            if (parent != null) {
                publishToHandlers(parent, ej);
            }
        }
    }

    /**
     * Both records must be non-null; sends br to the identity toolkit's "/setAccountInfo" URL,
     * decodes the reply with SetAccountInfoParser and reports through an ExtensionManager holding
     * both callbacks and both records.
     */
    public static void sendSetAccountInfo(OuterContext br, ActionHandler q, SignInResultCallback dk, AuthCallback vk, UserRecord ql, TokenRecord ul) {
        SharedUtils.requireNonNull(ul);
        SharedUtils.requireNonNull(ql);
        ApiClient b = (ApiClient)q.delegate;
        ExtensionManager ym = new ExtensionManager(br, q, dk, vk, ql, ul);
        RequestBuilder builder = b.identityToolkit;
        RequestSender.send(builder.buildUrl("/setAccountInfo", b.clientParams), br, ym, new SetAccountInfoParser(), (ExtensionManager) builder.executor);
    }

    /**
     * Looks up the account for the record's access token; the ExtensionManager receives both
     * callbacks and the token record.
     */
    public static void sendAccountLookup(OuterContext br, ActionHandler q, SignInResultCallback dk, AuthCallback vk, TokenRecord ul) {
        SharedUtils.requireNonNull(ul);
        String b = ul.accessToken;
        RequestBody body = new RequestBody(b, 9);
        ((ApiClient)q.delegate).lookupAccount(body, new ExtensionManager(br, q, dk, vk, ul));
    }

    public static void handleSignInResult(ActionHandler q, SignInResult qm, SignInResultCallback dk, AuthCallback vk) {
        // TextUtils.isEmpty treats null as empty, so a result with no error message and no
        // confirmation flag moves on to the account lookup with a new Bearer token record.
        if (!qm.needsConfirmation && TextUtils.isEmpty(qm.errorMessage)) {
            q.sendRequestWithToken(new TokenRecord(qm.refreshToken, qm.idToken, Long.valueOf(qm.expiresIn), "Bearer"), qm.providerId, qm.rawUserInfo, qm.isNewUser, qm.toCredential(), dk, vk);
            return;
        }
        TokenData credential = qm.toCredential();
        String email = qm.email;
        String tenantId = qm.tenantId;
        // Confirmation-required results map to status 17012, and the rest derive their status from
        // the error message; both end in reportFailure without any lookup.
        Status status = qm.needsConfirmation ? new Status(17012, null, null, null) : StatusUtils.statusFromMessage(qm.errorMessage);
        dk.reportFailure(new SignInOutcome(status, credential, email, tenantId, 21));
    }

    public long getMaximumVelocity(long velocity$0) {
        // Only valid for kind-8 handlers, whose delegate is the VelocityEstimator.
        VelocityEstimator b = (VelocityEstimator) this.delegate;
        b.getClass();
        // Both components must be strictly positive, and NaN also fails this test; each axis
        // tracker then computes its velocity against its own component, and the two results are
        // packed into one long.
        if (!(VelocityVector.x(velocity$0) > 0.0F) || !(VelocityVector.y(velocity$0) > 0.0F)) {
            Assertions.reportInvalid("maximumVelocity should be a positive value. You specified=" + VelocityVector.toDebugString(velocity$0));
        }
        return VelocityPacking.pack(
                ((AxisVelocityTracker) b.horizontal).calculateVelocity(VelocityVector.x(velocity$0)),
                ((AxisVelocityTracker) b.vertical).calculateVelocity(VelocityVector.y(velocity$0))
        );
    }

    @Override
    public void accept(Object request, Object future) {
        try {
            TaskCompletionSource source = (TaskCompletionSource) future;
            BaseBinderProxy stub = (ServiceStub) ((RequestHolder) request).getService();
            Payload payload = (Payload) this.delegate;
            Parcel data = Parcel.obtain();
            // The interface token goes first, then the payload body, in the order the remote side
            // reads them.
            data.writeInterfaceToken(stub.descriptor);
            ParcelUtils.writeBody(data, payload);
            try {
                // Transaction code 1 with no reply parcel; flag 1 is IBinder's one-way flag.
                stub.remote.transact(1, data, null, 1);
            } finally {
                // Recycled in finally, so the parcel is returned even when transact throws.
                data.recycle();
            }
            // The task completes with null only after transact returns; any failure is rethrown
            // unchecked through sneakyThrow, and the task is left unset.
            source.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void configure(Session2 kx) {
        kx.setCredential((PhoneCredential) this.delegate);
    }

    /**
     * Cache lookup keyed by kind and then by args.hashCode(); on a miss it runs computation
     * through runBlockingCoroutine, stores the non-null result under the same key and returns it.
     */
    public FormatStyle getOrCreate(CharacterSet kind, PreferenceState args, LoadFileFunction computation) {
        args.getClass();
        EnumMap map = (EnumMap) this.delegate;
        Object owner = map.get(kind);
        // getClass() null-checks the entry; the default constructor branch fills one entry for
        // each CharacterSet.
        owner.getClass();
        FormatStyle compiled = (FormatStyle) ((StateSource) owner).get(args.hashCode());
        int hash = ErrorCodes.DEFAULT;
        if (compiled != null) {
            return compiled;
        }
        ClipboardCleanupAction action = new ClipboardCleanupAction(computation, null, 25);
        FormatStyle result = (FormatStyle) CoroutineUtils.runBlockingCoroutine(CoroutineContexts.empty, action);
        result.getClass();
        Object entry = map.get(kind);
        entry.getClass();
        ((StateSource) entry).put(args.hashCode(), result);
        return result;
    }

    /**
     * A null view does nothing; otherwise it hides the keyboard attached to the view's window.
     */
    public void hideSoftInput() {
        View view = (View) this.delegate;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Unforced records, and forced ones the logger already accepts, go straight to Logger.log;
     * forced records below the logger's level have to bypass that check.
     */
    public void publish(LogRecordEntry ej, boolean forced) {
        if (forced && !((Logger)this.delegate).isLoggable(ej.getLevel())) {
            Filter filter = ((Logger)this.delegate).getFilter();
            if (filter != null) {
                filter.isLoggable(ej);
            }

            // A Logger subclass may override log(LogRecord), so the record goes through a sibling
            // logger named name + ".__forced__" and set to Level.ALL; plain Logger instances, or
            // any logger once forcing is disabled, publish directly to handlers.
            if (((Logger)this.delegate).getClass() != Logger.class && !forcingDisabled) {
                Logger logger1 = Logger.getLogger(((Logger)this.delegate).getName() + ".__forced__");
                try {
                    logger1.setLevel(Level.ALL);
                } catch (SecurityException e) {
                    // A SecurityException on setLevel turns forcing off for all later calls, and
                    // this record still reaches the handlers directly.
                    forcingDisabled = true;
                    Logger.getLogger("")
                            .log(Level.SEVERE,
                            "Forcing log statements with Flogger has been partially disabled.\nThe Flogger library cannot modify logger log levels, which is necessary to force log statements. This is likely due to an installed SecurityManager.\nForced log statements will still be published directly to log handlers, but will not be visible to the 'log(LogRecord)' method of Logger subclasses.\n");
                    ActionHandler.publishToHandlers((Logger)this.delegate, ej);
                    return;
                }

                logger1.log(ej);
                return;
            }

            ActionHandler.publishToHandlers((Logger)this.delegate, ej);
            return;
        }

        ((Logger)this.delegate).log(ej);
    }

    public void setForceDark(int i) {
        ((WebSettingsBoundaryInterface) this.delegate).setForceDark(i);
    }

    public void enableForceDarkStrategy() {
        ((WebSettingsBoundaryInterface) this.delegate).setForceDarkBehavior(2);
    }

    public void setPaymentRequestEnabled(boolean flag) {
        ((WebSettingsBoundaryInterface) this.delegate).setPaymentRequestEnabled(flag);
    }

    /**
     * Text editors and edit-mode views take focus themselves; otherwise the window's focused view
     * is used, falling back to the android.R.id.content view, and work is posted only while the
     * target's window has focus.
     */
    public void focusContentView() {
        View view = (View) this.delegate;
        if (view != null) {
            View target;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                target = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                target = view;
            }
            if (target == null) {
                target = view.getRootView().findViewById(android.R.id.content);
            }
            if (target != null && target.hasWindowFocus()) {
                target.post(new FocusRunnable(target, 2));
            }
        }
    }

    /**
     * Reads two string columns per row, the first as key and the second as value; a null cursor or
     * zero rows return the shared empty map, and finally closes the cursor even on the zero-row
     * return.
     */
    public Object updateActivePattern() {
        ContentQuery q = (ContentQuery)this.delegate;
        Cursor cursor = q.resolver.query(q.uri, ContentQuery.PROJECTION, null, null, null);
        if (cursor == null) {
            return Collections.EMPTY_MAP;
        }

        Map map;
        try {
            int i = cursor.getCount();
            if (i == 0) {
                return Collections.EMPTY_MAP;
            }

            // Up to 256 rows go into an LruPool sized to the count; larger results use a HashMap
            // with load factor 1.0, so capacity i holds all i rows without rehashing, and a
            // duplicate key keeps its last row.
            if (i <= 256) {
                map = new LruPool(i);
            } else {
                map = new HashMap<>(i, 1.0F);
            }
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return map;
    }

    @Override
    public void onFailure(Exception e) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.delegate;
        RecaptchaManager manager = RecaptchaManager.instance;
        String message = "Failed to get reCAPTCHA token with error [" + e.getMessage() + "]- calling backend without app verification";
        io.sentry.android.core.s0.f("ki9", message);
        // Only an AuthException whose code ends with "UNAUTHORIZED_DOMAIN" fails the task; any
        // other error completes it with an all-null TokenResult.
        if (e instanceof AuthException && ((AuthException) e).errorCode.endsWith("UNAUTHORIZED_DOMAIN")) {
            taskCompletionSource.setException(e);
            return;
        }

        taskCompletionSource.setResult(new TokenResult(null, null, null));
    }

    /**
     * accessToken must be non-empty; a still-valid parsed record is delivered at once, and
     * otherwise its refresh token goes to the secure-token "/token" URL, where a kind-13 handler
     * forwards the new TokenRecord through dispatchResult's default branch.
     */
    public void requestToken(String accessToken, AuthCallback callback) {
        SharedUtils.checkNotEmpty(accessToken);
        TokenRecord record = TokenRecord.parse(accessToken);
        if (record.isValid()) {
            callback.dispatchResult(record);
            return;
        }
        String tokenString = record.refreshToken;
        TokenRequest request = new TokenRequest(tokenString);
        ApiClient b = (ApiClient)this.delegate;
        ActionHandler handler = new ActionHandler(13, this, callback);
        RequestBuilder a1 = b.secureToken;
        RequestSender.send(a1.buildUrl("/token", b.clientParams), request, handler, new TokenRecord(), (ExtensionManager) a1.executor);
    }

    /**
     * Sends jl to "/emailLinkSignin" on the identity toolkit, with EmailLinkParser decoding the
     * reply and EmailLinkCallback reporting to dk.
     */
    public void sendEmailLinkSignIn(EmailLinkRequest jl, SignInResultCallback dk) {
        ApiClient b = (ApiClient)this.delegate;
        EmailLinkCallback dj = new EmailLinkCallback(this, dk, 0);
        b.getClass();
        RequestBuilder a1 = b.identityToolkit;
        RequestSender.send(a1.buildUrl("/emailLinkSignin", b.clientParams), jl, dj, new EmailLinkParser(), (ExtensionManager) a1.executor);
    }

    /**
     * Sends ll to the version-two "/accounts/mfaSignIn:finalize" URL, with MfaFinalizeParser
     * decoding the reply and MfaCallback reporting to dk.
     */
    public void finalizeMfaSignIn(MfaFinalizeRequest ll, SignInResultCallback dk) {
        ApiClient b = (ApiClient)this.delegate;
        MfaCallback bj = new MfaCallback(this, dk, 3);
        b.getClass();
        RequestBuilder yv = b.identityToolkitV2;
        RequestSender.send(yv.buildUrl("/accounts/mfaSignIn:finalize", b.clientParams), ll, bj, new MfaFinalizeParser(), (ExtensionManager) yv.executor);
    }

    @Override
    public Iterator split(MultiWrapper p0, CharSequence p1) {
        // The delegate must be a CharEscape; SplitIterator uses it to split p1.
        CharEscape matcher = (CharEscape) this.delegate;
        return new SplitIterator(p0, p1, matcher, 1);
    }

    /**
     * Both callbacks must be non-null; TokenRequestCallback combines the account lookup with the
     * provider id, raw user info, new-user flag, credential and token record.
     */
    public void sendRequestWithToken(TokenRecord ul, String str, String str1, Boolean boolean1, TokenData kq, SignInResultCallback dk, AuthCallback vk) {
        SharedUtils.requireNonNull(vk);
        SharedUtils.requireNonNull(dk);
        String b = ul.accessToken;
        RequestBody body = new RequestBody(b, 9);
        ((ApiClient)this.delegate).lookupAccount(body, new TokenRequestCallback(this, vk, str1, str, boolean1, kq, dk, ul));
    }

    @Override
    public void onDestroyActionMode(MenuModel u) {
        // If the toolbar's overflow menu is showing, panel 108 is reported closed; otherwise the
        // menu is reported open only when onPreparePanel returns true.
        ActionModeWrapper b = (ActionModeWrapper)this.delegate;
        boolean overflowShowing = b.host.toolbar.isOverflowMenuShowing();
        Window.Callback callback1 = b.windowCallback;
        if (overflowShowing) {
            callback1.onPanelClosed(108, u);
            return;
        }
        if (callback1.onPreparePanel(0, null, u)) {
            callback1.onMenuOpened(108, u);
        }
    }

    /**
     * A non-empty tenant id on MfaEnrollmentInfo is stored on the client's current config before
     * the request goes to "/accounts/mfaEnrollment:start"; a null or empty id leaves the config as
     * it is.
     */
    public void startMfaEnrollment(MfaEnrollRequest fm, SignInResultCallback dk) {
        SharedUtils.requireNonNull(fm);
        ApiClient b = (ApiClient)this.delegate;
        MfaEnrollCallback xv = new MfaEnrollCallback(this, fm, dk);
        b.getClass();
        if (fm instanceof MfaEnrollmentInfo) {
            String c2 = ((MfaEnrollmentInfo) fm).tenantId;
            if (!TextUtils.isEmpty(c2)) {
                b.currentConfig().tenantId = c2;
            }
        }
        RequestBuilder zv = b.identityToolkitV2;
        RequestSender.send(zv.buildUrl("/accounts/mfaEnrollment:start", b.clientParams), fm, xv, new MfaEnrollParser(), (ExtensionManager) zv.executor);
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, then the message size, then the
     * body; computeSize must match the bytes writer.write emits, or the prefix misframes the
     * following fields.
     */
    public void writeMessageField(int fieldNumber, Object value, FieldWriter writer) throws IOException {
        ProtoMessage m0 = (ProtoMessage)value;
        StateStore i52 = (StateStore)this.delegate;
        i52.writeTag(fieldNumber, 2);
        i52.writeLength(m0.computeSize(writer));
        writer.write(m0, this);
    }

    @Override
    public void dispatchResult(ResultBase ok) {
        // Kind 12 unwraps a VerifyResult's payload; every other kind, including kind 13 from
        // requestToken, hands a TokenRecord to the wrapped AuthCallback.
        switch (this.kind) {
            case 12: {
                VerifyResult bm = (VerifyResult)ok;
                ((StatusCallback)this.delegate).onSuccess(bm.payload);
                return;
            }
            default: {
                TokenRecord ul = (TokenRecord)ok;
                ((AuthCallback)this.delegate).dispatchResult(ul);
                return;
            }
        }
    }

    @Override
    public boolean onActionItemClicked(MenuModel u, MenuItem item) {
        // Returns false, so no item click is handled here.
        return false;
    }

    @Override
    public void onCodeError(String str) {
        // Kind 12 turns the error string into a Status; other kinds pass the raw string on.
        switch (this.kind) {
            case 12 : {
                Status w = StatusUtils.statusFromMessage(str);
                ((StatusCallback)this.delegate).onError(w);
                return;
            }
            default: {
                ((AuthCallback)this.delegate).onCodeError(str);
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
