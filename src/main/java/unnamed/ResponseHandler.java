/*
 * Adapts one untyped delegate object to many unrelated callback, driver and strategy interfaces.
 * The constructor used decides what delegate holds, and each method casts it to the one type it
 * needs, so calling a method meant for another delegate type ends in a ClassCastException. The
 * largest group serves a ResponseState: a callback checks the state's type code, stores its result
 * in a state field and then finishes or completes the state, while type-8 callbacks hand a task to
 * post, which runs it on the state's executor. Other methods fill an ArrayList, fail a
 * PendingTask, open a database through a helper, refresh toolbar menus, record class-header
 * metadata, report profile-install results, back off token refreshes and look up cipher providers.
 * Several methods ignore their arguments and return a fixed value.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.uimanager.ComponentNameResolver;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.NoSuchPaddingException;
import javax.inject.Provider;

public final class ResponseHandler implements ObjectSink, ComponentNameResolver, ArgumentVisitor, IndexedSource, SegmentIndex, SplitStrategy, DatabaseDriver, ActionModeCallback, MenuCallback, ResponseCallback, OnFailureListener, StatusCallback, EnginePolicy {
    /**
     * Typed only as Object; its real type is set by the constructor, and every method that reads
     * it casts it to the type it expects.
     */
    public Object delegate;

    /**
     * Backs addItem and addAll with an ArrayList presized to initialCapacity.
     */
    public ResponseHandler(int initialCapacity) {
        this.delegate = new ArrayList(initialCapacity);
    }

    public ResponseHandler(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Ignores the index and returns the delegate itself as the item.
     */
    @Override
    public IndexedItem get(int i) {
        return (IndexedItem) this.delegate;
    }

    public ResponseHandler(SideSheetBehavior sideSheetBehavior) {
        this.delegate = sideSheetBehavior;
        new TaskRunner(this, 28);
    }

    @Override
    public void onBaselineNotFound() {
        // Only a type-6 state may finish here; Checks.check gets a message naming the actual type
        // in case of a mismatch.
        ResponseState responseState = (ResponseState) this.delegate;
        int i = responseState.type;
        Checks.check("Unexpected response type " + i, i == 6);
        ResponseState.finish(responseState);
    }

    @Override
    public void onMfaChallenge(String str) {
        ResponseState responseState = (ResponseState) this.delegate;
        int i = responseState.type;
        Checks.check("Unexpected response type " + i, i == 8);
        // Sets dispatched before posting, so the flag is already true when the posted task runs on
        // the executor.
        responseState.dispatched = true;
        post(new HpkeParams(this, str));
    }

    public ResponseHandler(int i, boolean z) {
        // Kind 22 gives an AtomicBoolean starting false; any other value gives a fresh
        // PendingTask, the delegate setException expects.
        switch (i) {
            case 22:
                this.delegate = new AtomicBoolean(false);
                return;
            default:
                this.delegate = new PendingTask();
                return;
        }
    }

    public static ResponseHandler create(int i) {
        return new ResponseHandler(HpkeKeyPair.of(MathUtilsKt.convert(i)));
    }

    public ResponseHandler() {
    }

    public void setException(Exception exc) {
        PendingTask task = (PendingTask) this.delegate;
        // Completion and the stored exception change under the task's lock, so a concurrent setter
        // sees the task as complete; notifyAll wakes threads waiting on that lock before listeners
        // are flushed.
        synchronized (task.lock) {
            if (!task.complete) {
                task.complete = true;
                task.exception = exc;
                task.lock.notifyAll();
                task.flushListeners();
                return;
            }
        }
        // Reached only when the task was already complete, for example on a second setException
        // call, and reported after leaving the lock.
        CoroutineStateError.fail("Cannot set the error on a completed task.");
    }

    /**
     * Wraps the task in an IndexedRunnable of kind 18 bound to this handler and hands it to the
     * state's executor.
     */
    public void post(ResponseTask responseTask) {
        ((ResponseState) this.delegate).executor.execute(new IndexedRunnable(18, this, responseTask));
    }

    @Override
    public long minValue(long maxValue, long minValue) {
        // Ignores both arguments and returns one above Long.MIN_VALUE.
        return -9223372036854775807L;
    }

    @Override
    public DatabaseConnection openDatabase(String str) {
        // Calling getClass makes a null name fail with NullPointerException before the helper is
        // touched.
        str.getClass();
        DatabaseOpenHelper helper = (DatabaseOpenHelper) this.delegate;
        String databaseName = helper.getDatabaseName();
        // A helper with a file name accepts the requested name only if it matches exactly or after
        // the last '/' in each; a helper without a name accepts only ':memory:'.
        if (databaseName != null) {
            if (!databaseName.equals(str)) {
                // Names that differ only in their directory still refer to the same database file.
                if (!StringUtils.substringAfterLast('/', databaseName, databaseName).equals(StringUtils.substringAfterLast('/', str, str))) {
                    CoroutineStateError.failConcat("This driver is configured to open a database named '", helper.getDatabaseName(), "' but '", str, "' was requested.");
                    return null;
                }
            }
        } else if (!str.equals(":memory:")) {
            Preconditions.reject(MathUtils.concat("This driver is configured to open an in-memory database but a file-based named '", str, "' was requested."));
            return null;
        }
        // Both checks passed, so a new DriverConnection wraps the helper's connection.
        return new DriverConnection(helper.getConnection());
    }

    @Override
    public boolean onActionItemClicked(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onDestroyActionMode(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.delegate;
        // While the overflow menu is showing, host menus are not refreshed; only the menu-changed
        // callback below still runs.
        OverflowMenuPresenter presenter = toolbar.a.J;
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            for (MenuEntryProvider provider : (CopyOnWriteArrayList<MenuEntryProvider>) toolbar.W.b) {
                ((HostMenuProvider) provider).host.refreshMenu();
            }
        }
        // The callback is optional; a null h0 skips the notification.
        SharedCallback callback = toolbar.h0;
        if (callback != null) {
            callback.onMenuChanged(menu);
        }
    }

    @Override
    public long computeDelta(long offset, long base) {
        // Returns 1 whatever offset and base are.
        return 1L;
    }

    public void addItem(Object obj) {
        ((ArrayList) this.delegate).add(obj);
    }

    /**
     * Spreads an array, collection, iterable or iterator into the list; null adds nothing.
     */
    public void addAll(Object obj) {
        ArrayList arrayList = (ArrayList) this.delegate;
        if (obj == null) {
            return;
        }
        if (obj instanceof Object[]) {
            Object[] objs = (Object[]) obj;
            // Empty arrays add nothing; otherwise capacity grows once for the whole array before
            // the elements are copied in order.
            if (objs.length > 0) {
                arrayList.ensureCapacity(arrayList.size() + objs.length);
                Collections.addAll(arrayList, objs);
                return;
            }
            return;
        }
        // Collection is tested before Iterable because every Collection is Iterable, and this
        // branch adds in one bulk call.
        if (obj instanceof Collection) {
            arrayList.addAll((Collection) obj);
        } else if (obj instanceof Iterable) {
            for (Object obj2 : (Iterable) obj) {
                arrayList.add(obj2);
            }
        } else if (obj instanceof Iterator) {
            // The iterator is consumed, so the caller cannot traverse it again.
            for (Iterator it = (Iterator) obj; it.hasNext(); it = it) {
                arrayList.add(it.next());
            }
        } else {
            // Any other type, such as a Map or a String, is rejected with its runtime class named
            // in the message.
            throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(obj.getClass()));
        }
    }

    @Override
    public void handleStatus(Status status) {
        ResponseState responseState = (ResponseState) this.delegate;
        // Rewrites the status when its message contains one of the listed markers; the first
        // marker found in this order decides the new code, and a null message or no match keeps
        // the status unchanged.
        String str = status.b;
        if (str != null) {
            if (str.contains("MISSING_MFA_PENDING_CREDENTIAL")) {
                status = new Status(17081, null, null, null);
            } else if (str.contains("MISSING_MFA_ENROLLMENT_ID")) {
                status = new Status(17082, null, null, null);
            } else if (str.contains("INVALID_MFA_PENDING_CREDENTIAL")) {
                status = new Status(17083, null, null, null);
            } else if (str.contains("MFA_ENROLLMENT_NOT_FOUND")) {
                status = new Status(17084, null, null, null);
            } else if (str.contains("ADMIN_ONLY_OPERATION")) {
                status = new Status(17085, null, null, null);
            } else if (str.contains("UNVERIFIED_EMAIL")) {
                status = new Status(17086, null, null, null);
            } else if (str.contains("SECOND_FACTOR_EXISTS")) {
                status = new Status(17087, null, null, null);
            } else if (str.contains("SECOND_FACTOR_LIMIT_EXCEEDED")) {
                status = new Status(17088, null, null, null);
            } else if (str.contains("UNSUPPORTED_FIRST_FACTOR")) {
                status = new Status(17089, null, null, null);
            } else if (str.contains("EMAIL_CHANGE_NEEDS_VERIFICATION")) {
                status = new Status(17090, null, null, null);
            }
        }
        // A type-8 state is marked dispatched and gets the status through a posted TaskWrapper;
        // the listener and complete are skipped for it.
        if (responseState.type == 8) {
            responseState.dispatched = true;
            post(new TaskWrapper(this, status, 14));
            return;
        }
        // Other types notify the optional listener first and then complete the state with the
        // possibly rewritten status.
        StatusListener listener = responseState.listener;
        if (listener != null) {
            listener.onStatus(status);
        }
        responseState.complete(status);
    }

    @Override
    public long getDelay() {
        return 0L;
    }

    @Override
    public long getLimit(long j) {
        // Returns 0 for any argument.
        return 0L;
    }

    @Override
    public void onNoOp() {
    }

    @Override
    public void setMetadata(Identifier identifier, Object obj) {
        // Only the version and multifileClassName keys are recorded; other names are ignored.
        ClassHeaderData header = (ClassHeaderData) this.delegate;
        String c = identifier.asString();
        if ("version".equals(c)) {
            // A version value that is not an int array leaves the header's version unchanged.
            if (obj instanceof int[]) {
                header.version = (int[]) obj;
                return;
            }
            return;
        }
        if ("multifileClassName".equals(c)) {
            // A non-string value sets the class name to null rather than keeping an earlier one.
            header.multifileClassName = obj instanceof String ? (String) obj : null;
        }
    }

    @Override
    public void onResponse(Status status, ResultData resultData) {
        ResponseState responseState = (ResponseState) this.delegate;
        int i = responseState.type;
        // Accepts only a type-2 state; the listener is told of the status both before and after
        // the result is stored, and the state completes with it last.
        Checks.check("Unexpected response type " + i, i == 2);
        StatusListener listener = responseState.listener;
        if (listener != null) {
            listener.onStatus(status);
        }
        responseState.result = resultData;
        StatusListener listener2 = responseState.listener;
        if (listener2 != null) {
            listener2.onStatus(status);
        }
        responseState.complete(status);
    }

    @Override
    public ArgumentVisitor findChild(ClassRef classRef, Identifier identifier) {
        // No child visitor is provided for any class and name.
        return null;
    }

    @Override
    public void onSecondFactorRequired(SecondFactorChallenge challenge) {
        ResponseState responseState = (ResponseState) this.delegate;
        // The challenge is stored before completing, so it is already set when completion is
        // observed; the status comes from Reflection.statusFor with the second-factor marker.
        responseState.secondFactorRequired = challenge;
        responseState.complete(Reflection.statusFor("REQUIRES_SECOND_FACTOR_AUTH"));
    }

    @Override
    public void onResultWith(ResultData resultData) {
        ResponseState responseState = (ResponseState) this.delegate;
        int i = responseState.type;
        // Type-8 only; like onMfaChallenge it marks the state dispatched and posts the result as a
        // SharedCallback of kind 14 instead of finishing the state.
        Checks.check("Unexpected response type " + i, i == 8);
        responseState.dispatched = true;
        post(new SharedCallback(14, this, resultData));
    }

    @Override
    public void onDone() {
        ResponseState responseState = (ResponseState) this.delegate;
        int i = responseState.type;
        // Type-5 states only; nothing is stored before finishing.
        Checks.check("Unexpected response type " + i, i == 5);
        ResponseState.finish(responseState);
    }

    @Override
    public void onInstallResult(ValuePair pair) {
        // The pair carries the status on the left and failure data on the right; the failure data
        // becomes the state's result.
        Status status = (Status) pair.left;
        FailureData failureData = (FailureData) pair.right;
        ResponseState responseState = (ResponseState) this.delegate;
        StatusListener listener = responseState.listener;
        if (listener != null) {
            listener.onStatus(status);
        }
        responseState.result = failureData;
        StatusListener listener2 = responseState.listener;
        if (listener2 != null) {
            listener2.onStatus(status);
        }
        responseState.complete(status);
    }

    @Override
    public void setAuthInfo(AuthData authData) {
        ResponseState responseState = (ResponseState) this.delegate;
        // No type check here; the auth data is stored and the state finished for any type.
        responseState.authInfo = authData;
        ResponseState.finish(responseState);
    }

    @Override
    public void setRecords(RecordData recordData) {
        ResponseState responseState = (ResponseState) this.delegate;
        int i = responseState.type;
        // Type-3 states only; the records are stored before finishing.
        Checks.check("Unexpected response type " + i, i == 3);
        responseState.records = recordData;
        ResponseState.finish(responseState);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void setPayload(PayloadData payloadData) {
        ResponseState responseState = (ResponseState) this.delegate;
        // Stores the payload and finishes without checking the type.
        responseState.payload = payloadData;
        ResponseState.finish(responseState);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void onTokenReceived(String str) {
        ResponseState responseState = (ResponseState) this.delegate;
        int i = responseState.type;
        // Type-7 states only.
        Checks.check("Unexpected response type " + i, i == 7);
        ResponseState.finish(responseState);
    }

    @Override
    public void setDetails(DetailData detailData) {
        ResponseState responseState = (ResponseState) this.delegate;
        responseState.details = detailData;
        ResponseState.finish(responseState);
    }

    @Override
    public void onEmpty(Identifier identifier, ClassRef classRef, Identifier entryName) {
    }

    @Override
    public void setCredentials(CredentialData credentialData) {
        ResponseState responseState = (ResponseState) this.delegate;
        int i = responseState.type;
        // Type-1 states only; the credentials are stored before finishing.
        Checks.check("Unexpected response type: " + i, i == 1);
        responseState.credentials = credentialData;
        ResponseState.finish(responseState);
    }

    @Override
    public long pick(long value, long other) {
        // Returns the second argument and ignores the first.
        return other;
    }

    @Override
    public void setSecondFactor(SecondFactorData secondFactorData) {
        ResponseState responseState = (ResponseState) this.delegate;
        int i = responseState.type;
        // Type-4 states only; the second-factor data is stored before finishing.
        Checks.check("Unexpected response type " + i, i == 4);
        responseState.secondFactor = secondFactorData;
        ResponseState.finish(responseState);
    }

    @Override
    public long getOne(long r1) {
        return 1L;
    }

    @Override
    public void onIgnored(Identifier identifier, ClassLiteral classLiteral) {
    }

    @Override
    public Iterator matchAll(TextSplitter splitter, CharSequence charSequence) {
        // Builds a matcher over the input from the delegate's pattern and returns a SplitIterator
        // over it starting at position 0.
        RegexPattern regex = (RegexPattern) this.delegate;
        SharedCallback matcherCallback = new SharedCallback(regex.pattern.matcher(charSequence));
        SplitIterator splitIterator = new SplitIterator(splitter, charSequence, matcherCallback, 0);
        return splitIterator;
    }

    @Override
    public void setAuthResponse(CredentialData credentialData, UserRecord userRecord) {
        ResponseState responseState = (ResponseState) this.delegate;
        int i = responseState.type;
        // Type-2 states only; both credentials and user record are stored before the state is
        // finished.
        Checks.check("Unexpected response type: " + i, i == 2);
        responseState.credentials = credentialData;
        responseState.userRecord = userRecord;
        ResponseState.finish(responseState);
    }

    @Override
    public String[] getComponentNames() {
        // Reads view manager names from the instance; an empty set is logged and yields an empty
        // array rather than null.
        HashSet set = ((ReactInstance) this.delegate).d.N();
        if (set.isEmpty()) {
            int h = ReactInstance.h;
            LogUtil.log("ReactInstance", "No ViewManager names found");
            return new String[0];
        }
        // Copies the set into a new String array in the HashSet's iteration order.
        return (String[]) set.toArray(new String[0]);
    }

    @Override
    public ArrayArgumentVisitor forKey(Identifier identifier) {
        String c = identifier.asString();
        // data and filePartClassNames share collector kind 0, strings uses kind 1, and any other
        // key gets null so its array is not collected.
        if ("data".equals(c) || "filePartClassNames".equals(c)) {
            return new ArrayCollector(this, 0);
        }
        if ("strings".equals(c)) {
            return new ArrayCollector(this, 1);
        }
        return null;
    }

    @Override
    public long getZero(long r1, long r3) {
        return 0L;
    }

    @Override
    public long getOffset(long r1, long r3) {
        return 0L;
    }

    @Override
    public SegmentState getState(long j) {
        // Ignores the position and returns the delegate as the state.
        return (SegmentState) this.delegate;
    }

    @Override
    public void onCancel() {
        ((CancelTarget) this.delegate).cancel();
    }

    @Override
    public void onFailure(Exception exc) {
        // Only RetryableException failures reschedule the refresh; other failures return without
        // logging.
        if (!(exc instanceof RetryableException)) {
            return;
        }
        TaggedLogger logger = TokenRefresher.logger;
        logger.log("Failure to refresh token; scheduling refresh after failure");
        // The delay lives on the TokenRefresher reached through the delegate runnable's target.
        TokenRefresher refresher = (TokenRefresher) ((IndexedRunnable) this.delegate).target;
        int current = (int) refresher.delaySeconds;
        long j;
        // Double the retry delay up to 960 seconds; any other value restarts at 30 seconds.
        if (current != 30 && current != 60 && current != 120 && current != 240 && current != 480) {
            // A delay already at 960 stays there; any value outside the doubling list, such as 45,
            // falls back to 30.
            if (current == 960) {
                j = 960;
            } else {
                j = 30;
            }
        } else {
            // Doubles the listed delays, so 30 becomes 60 and 480 becomes 960.
            j = 2 * refresher.delaySeconds;
        }
        refresher.delaySeconds = j;
        // The next refresh time is wall-clock milliseconds: with a 60-second delay it is now plus
        // 60000, and the refresh task is posted with the same 60000 ms delay.
        refresher.nextRefreshTime = System.currentTimeMillis() + (refresher.delaySeconds * 1000);
        logger.log(MessageFormatKt.concat("Scheduling refresh for ", refresher.nextRefreshTime));
        refresher.handler.postDelayed(refresher.refreshTask, refresher.delaySeconds * 1000);
    }

    @Override
    public void onErrorMessage(String str) {
        ResponseState responseState = (ResponseState) this.delegate;
        int i = responseState.type;
        // Type-8 only; posts an ErrorMessageTask carrying the message to the state's executor.
        Checks.check("Unexpected response type " + i, i == 8);
        post(new ErrorMessageTask(this, str));
    }

    @Override
    public void reset() {
        // Only writes a diagnostic debug line; no state changes.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void submit(int code, Object data) {
        String str;
        // Maps the result code to its label; 9 and any unknown code get an empty label.
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 go through the Sentry helper with data cast to Throwable, so for them
        // data must be a Throwable or null; other codes are logged at debug level, and either way
        // the receiver's result code is then set to code.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            io.sentry.android.core.s0.g("ProfileInstaller", str, (Throwable) data);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    @Override
    public Object get() {
        // Fetches the Context from the delegate Provider on each call, so every call builds a new
        // EventDatabaseHelper with the schema version and the fixed database name.
        Context context = (Context) ((Provider) this.delegate).get();
        int version = Integer.valueOf(EventDatabaseHelper.SCHEMA_VERSION);
        return new EventDatabaseHelper(version, context, "com.google.android.datatransport.events");
    }

    @Override
    public Object getCipher(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        CipherEngine engine = (CipherEngine) this.delegate;
        Exception firstException = null;
        // Providers are tried in this order, and names not installed are skipped.
        String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 2; i++) {
            java.security.Provider provider = Security.getProvider(strArr[i]);
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            // The first provider whose getInstance succeeds wins; a failure is caught and the next
            // provider is tried.
            try {
                return engine.getInstance(str, (java.security.Provider) it.next());
            } catch (Exception e) {
                if (firstException == null) {
                    firstException = e;
                }
            }
        }
        // When no listed provider is installed or all of them fail, getInstance is called with a
        // null provider.
        return engine.getInstance(str, null);
    }
}
