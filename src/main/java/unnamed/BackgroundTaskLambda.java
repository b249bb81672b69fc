/*
 * Packs twenty coroutine bodies into one two-argument suspend lambda, and caseIndex picks the body
 * in every method. invoke casts its first argument and calls create, which builds a fresh instance
 * copying payload and capturedValue; in eight cases it stores the argument as capturedValue
 * instead. invoke then runs invokeSuspend on that instance with the unit value. The bodies write
 * clipboard entries and media through DAOs, swap a launched job into an atomic slot, write a text
 * file through a temp file, emit screenshot frame events, toggle flags, run blocking work under
 * job cancellation, and drive session and saved-item models.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import com.lorrotra.aipersonamanager.ui.PersonaIntakeActivity;
import com.lorrotra.type.SuggestCoordinator;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import dev.garroren.florisboard.ime.clipboard.provider.ClipboardHistoryDatabase;
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardMediaProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Arity 2 is passed to ArityLambda2, matching the two arguments of invoke. Each instance is both
 * the factory (create) and the body that runs (invokeSuspend).
 */
public final class BackgroundTaskLambda extends ArityLambda2 implements Function2 {
    /**
     * Must mean the same case in create, invoke and invokeSuspend, because create copies it into
     * the new instance. Any value outside 0 to 18 takes the default branch, which create rebuilds
     * as 19.
     */
    public final int caseIndex;
    /**
     * Left non-final because cases 3, 4, 10, 11, 12, 15, 16 and 18 set it after construction to
     * the receiver passed to create. In the other cases it holds a value captured up front.
     */
    public Object capturedValue;
    public final Object payload;

    /**
     * Only used for case 1, which holds the manager as payload and the entry set as capturedValue.
     */
    public BackgroundTaskLambda(ClipboardHistoryManager manager, LinkedHashSet linkedHashSet, Continuation3 continuation3) {
        super(2, continuation3);
        this.caseIndex = 1;
        this.payload = manager;
        this.capturedValue = linkedHashSet;
    }

    /**
     * Leaves capturedValue null, so callers that use this form fill it in right after
     * construction, as create does.
     */
    public BackgroundTaskLambda(Object payload, Continuation3 continuation3, int caseIndex) {
        super(2, continuation3);
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    public BackgroundTaskLambda(Object capturedValue, Object payload, Continuation3 continuation3, int caseIndex) {
        super(2, continuation3);
        this.caseIndex = caseIndex;
        this.capturedValue = capturedValue;
        this.payload = payload;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation3) {
        int i = this.caseIndex;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                return new BackgroundTaskLambda((List) this.capturedValue, (ClipboardHistoryManager) obj2, continuation3, 0);
            case 1:
                return new BackgroundTaskLambda((ClipboardHistoryManager) obj2, (LinkedHashSet) this.capturedValue, continuation3);
            case 2:
                return new BackgroundTaskLambda((ClipboardMediaProvider) this.capturedValue, (MediaEntry) obj2, continuation3, 2);
            case 3:
                BackgroundTaskLambda oq = new BackgroundTaskLambda((SingleJobRunner) obj2, continuation3, 3);
                oq.capturedValue = obj;
                return oq;
            case 4:
                BackgroundTaskLambda oq2 = new BackgroundTaskLambda((VersionedState) obj2, continuation3, 4);
                oq2.capturedValue = obj;
                return oq2;
            case 5:
                return new BackgroundTaskLambda((Function1) this.capturedValue, (ContentPadding) obj2, continuation3, 5);
            case 6:
                return new BackgroundTaskLambda((AtomicTextFile) this.capturedValue, (String) obj2, continuation3, 6);
            case 7:
                return new BackgroundTaskLambda((FrameTimingsObserver) this.capturedValue, (FrameBuffer) obj2, continuation3, 7);
            case 8:
                return new BackgroundTaskLambda((ViewRef) this.capturedValue, (ObservableState) obj2, continuation3, 8);
            case 9:
                return new BackgroundTaskLambda((LayoutDir) this.capturedValue, (Lazy) obj2, continuation3, 9);
            case 10:
                BackgroundTaskLambda oq3 = new BackgroundTaskLambda((Thunk) obj2, continuation3, 10);
                oq3.capturedValue = obj;
                return oq3;
            case 11:
                BackgroundTaskLambda oq4 = new BackgroundTaskLambda((LifecycleScopeImpl) obj2, continuation3, 11);
                oq4.capturedValue = obj;
                return oq4;
            case 12:
                BackgroundTaskLambda oq5 = new BackgroundTaskLambda((SessionViewModel) obj2, continuation3, 12);
                oq5.capturedValue = obj;
                return oq5;
            case 13:
                return new BackgroundTaskLambda((SessionEvent) this.capturedValue, (SessionViewModel) obj2, continuation3, 13);
            case 14:
                return new BackgroundTaskLambda((PersonaIntakeActivity) this.capturedValue, (ObservableState) obj2, continuation3, 14);
            case 15:
                BackgroundTaskLambda oq6 = new BackgroundTaskLambda((Function2) obj2, continuation3, 15);
                oq6.capturedValue = obj;
                return oq6;
            case 16:
                BackgroundTaskLambda oq7 = new BackgroundTaskLambda((Set) obj2, continuation3, 16);
                oq7.capturedValue = obj;
                return oq7;
            case 17:
                return new BackgroundTaskLambda((Lazy) this.capturedValue, (ListState) obj2, continuation3, 17);
            case 18:
                BackgroundTaskLambda oq8 = new BackgroundTaskLambda((SavedItemsStore) obj2, continuation3, 18);
                oq8.capturedValue = obj;
                return oq8;
            // Every other index falls here and is rebuilt with index 19, the Context and ArrayList
            // body.
            default:
                return new BackgroundTaskLambda((Context) this.capturedValue, (ArrayList) obj2, continuation3, 19);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
            case 4:
                return ((BackgroundTaskLambda) create((VersionedState) obj, (Continuation3) obj2)).invokeSuspend(unit);
            case 5:
                ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 8:
                ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
            case 11:
                ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((BackgroundTaskLambda) create((SavedItem) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                return ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
            case 16:
                return ((BackgroundTaskLambda) create((PreferenceSnapshot) obj, (Continuation3) obj2)).invokeSuspend(unit);
            case 17:
                ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((BackgroundTaskLambda) create((String) obj, (Continuation3) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((BackgroundTaskLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every case hands obj to ResultChecks.checkResult and then runs to its end in this one
        // call, because no case keeps a resume label.
        switch (this.caseIndex) {
            case 0:
                ClipboardHistoryManager manager = (ClipboardHistoryManager) this.payload;
                ResultChecks.checkResult(obj);
                List entries = (List) this.capturedValue;
                // Each entry gets the manager's item context before the list is written, so the
                // DAO receives entries that are already updated.
                for (ClipboardEntry entry : (List<ClipboardEntry>) entries) {
                    ColorTokens tokens = ClipboardHistoryManager.SHARED_TOKENS;
                    entry.applyContext(manager.itemContext());
                }
                ClipboardHistoryDatabase database = manager.historyDatabase;
                // With no database or DAO, nothing is written, yet the case still returns unit.
                ClipboardHistoryDao dao = database != null ? database.historyDao() : null;
                if (dao != null) {
                    ListFactory.perform(dao.db, false, true, new DaoOperation(11, dao, entries));
                }
                return UnitValue.INSTANCE;
            case 1:
                ResultChecks.checkResult(obj);
                ClipboardHistoryDatabase database2 = ((ClipboardHistoryManager) this.payload).historyDatabase;
                ClipboardHistoryDao dao2 = database2 != null ? database2.historyDao() : null;
                if (dao2 != null) {
                    // The LinkedHashSet is turned into a list in its insertion order before being
                    // handed to the same DAO operation as case 0.
                    List items = CollectionOpsKt.toList((LinkedHashSet) this.capturedValue);
                    ListFactory.perform(dao2.db, false, true, new DaoOperation(11, dao2, items));
                }
                return UnitValue.INSTANCE;
            case 2:
                ResultChecks.checkResult(obj);
                ClipboardMediaDao mediaDao = ((ClipboardMediaProvider) this.capturedValue).mediaDao;
                if (mediaDao != null) {
                    // The single media entry is wrapped in a one-element array for DAO operation
                    // 10.
                    MediaEntry[] mediaEntries = {(MediaEntry) this.payload};
                    ListFactory.perform(mediaDao.db, false, true, new DaoOperation(10, mediaDao, mediaEntries));
                }
                return UnitValue.INSTANCE;
            case 3:
                ResultChecks.checkResult(obj);
                LaunchScope scope = (LaunchScope) this.capturedValue;
                SingleJobRunner runner = (SingleJobRunner) this.payload;
                // Takes the running job out of the slot and empties it, so the new block gets the
                // previous job and at most one job is held at a time.
                RunningJob previousJob = (RunningJob) runner.currentJob.getAndSet(null);
                AtomicReference atomicReference = runner.currentJob;
                LaunchedJob launched = CoroutineUtils.launch(scope, null, new SuspendBlock(previousJob, runner, (Continuation3) null, 21), 3);
                // Stores the new job only while the slot is still empty and returns true. If
                // another job was stored meanwhile, it returns false. If a failed compareAndSet is
                // followed by an empty read, it tries again.
                while (true) {
                    if (atomicReference.compareAndSet(null, launched)) {
                        return true;
                    }
                    if (atomicReference.get() != null) {
                        return false;
                    }
                }
            case 4:
                ResultChecks.checkResult(obj);
                VersionedState state = (VersionedState) this.capturedValue;
                // True only for a PendingState whose version does not exceed the payload's. With
                // payload version 7, a pending state at 5 gives true, one at 8 gives false, and
                // any non-pending state gives false.
                if (!(state instanceof PendingState) || state.version > ((VersionedState) this.payload).version) {
                    return false;
                }
                return true;
            case 5:
                ResultChecks.checkResult(obj);
                ((Function1) this.capturedValue).invoke(new PaddingChange((ContentPadding) this.payload));
                return UnitValue.INSTANCE;
            case 6:
                ResultChecks.checkResult(obj);
                AtomicTextFile textFile = (AtomicTextFile) this.capturedValue;
                // The text is written to the temp file first, and the target file is reached only
                // by the rename after the whole write has finished.
                File tempFile = (File) textFile.tempFile;
                File targetFile = (File) textFile.targetFile;
                File parentFile = tempFile.getParentFile();
                // A missing parent, a failed mkdirs or a failed rename each go to a failure
                // helper. If that helper returns, this case returns null instead of unit.
                if (parentFile == null) {
                    ErrorText.failWithFile(tempFile, "' has no associated parent dir (was null)", "Temp file '");
                } else if (!parentFile.exists() && !parentFile.mkdirs()) {
                    ErrorUtils.failWithPath(parentFile, "'", "Failed to perform mkdirs for parent dir '");
                } else {
                    FileIoKt.writeText(tempFile, (String) this.payload);
                    if (tempFile.renameTo(targetFile)) {
                        return UnitValue.INSTANCE;
                    }
                    ErrorFormat.failFormatted("Failed to rename temp file '", tempFile, "' to actual file name '", targetFile, "'");
                }
                return null;
            case 7:
                FrameBuffer frame = (FrameBuffer) this.payload;
                FrameTimingsObserver frameTimingsObserver = (FrameTimingsObserver) this.capturedValue;
                ResultChecks.checkResult(obj);
                // The finally block recycles the current frame's bitmap whether encoding and
                // emitting succeed or throw.
                Bitmap bitmap = frame.bitmap;
                try {
                    frameTimingsObserver.emitFrameEvent(frame.frameId, frame.threadId, frame.beginTime, frame.endTime, frameTimingsObserver.encodeScreenshot(bitmap));
                } finally {
                    bitmap.recycle();
                }
                // Clears the in-progress flag before taking the stored frame. getAndSet(null)
                // makes sure a waiting frame is emitted only once, and only one waiting frame is
                // handled per run.
                frameTimingsObserver.encodingInProgress.set(false);
                FrameBuffer pendingFrame = (FrameBuffer) frameTimingsObserver.lastFrameBuffer.getAndSet(null);
                if (pendingFrame != null) {
                    Bitmap pendingBitmap;
                    try {
                        pendingBitmap = pendingFrame.bitmap;
                        byte[] encoded = frameTimingsObserver.encodeScreenshot(pendingBitmap);
                        frameTimingsObserver.emitFrameEvent(pendingFrame.frameId, pendingFrame.threadId, pendingFrame.beginTime, pendingFrame.endTime, encoded);
                    } catch (Throwable e) {
                        // On failure the pending bitmap is recycled before rethrowing. On success
                        // it is recycled after emitting.
                        pendingFrame.bitmap.recycle();
                        throw e;
                    }
                    pendingBitmap.recycle();
                }
                return UnitValue.INSTANCE;
            case 8:
                ResultChecks.checkResult(obj);
                // Adds flag 4 to the target when the state is true and clears it when false, so
                // the flag always follows the state.
                boolean booleanValue = ((Boolean) ((ObservableState) this.payload).getValue()).booleanValue();
                FlagTarget flagTarget = (FlagTarget) ((ViewRef) this.capturedValue).target;
                if (booleanValue) {
                    flagTarget.addFlags(4);
                } else {
                    flagTarget.clearFlags(4);
                }
                return UnitValue.INSTANCE;
            case 9:
                ResultChecks.checkResult(obj);
                boolean z = false;
                FlagSet flags = ((EditorHost) ((Lazy) this.payload).getValue()).flags;
                LayoutDir layoutDir = (LayoutDir) this.capturedValue;
                flags.getClass();
                // Bit 134217728 is set only for Rtl and cleared for every other direction.
                if (layoutDir == LayoutDir.Rtl) {
                    z = true;
                }
                flags.setFlag(134217728L, z);
                return UnitValue.INSTANCE;
            case 10:
                ResultChecks.checkResult(obj);
                // Runs the blocking thunk with an interruptible state registered on the scope's
                // job through invokeOnCompletion. States 0, 2 and 3 go on to run the thunk, while
                // any other state ends in invalidState. The interrupt is cleared in finally, and
                // an InterruptedException becomes a CancellationException whose cause is the
                // original exception.
                ScopeContext coroutineContext = ((LaunchScope) this.capturedValue).getCoroutineContext();
                Thunk block = (Thunk) this.payload;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    InterruptibleState interruptible = new InterruptibleState();
                    interruptible.cancelHandle = JobUtils.invokeOnCompletion(JobUtils.jobOf(coroutineContext), true, interruptible);
                    AtomicIntegerFieldUpdater stateUpdater = InterruptibleState.STATE;
                    while (true) {
                        int current = stateUpdater.get(interruptible);
                        if (current != 0) {
                            if (current != 2 && current != 3) {
                                InterruptibleState.invalidState(current);
                                throw null;
                            }
                        } else if (!stateUpdater.compareAndSet(interruptible, current, 0)) {
                            continue;
                        }
                        try {
                            return block.invoke();
                        } finally {
                            interruptible.clearInterrupt();
                        }
                    }
                } catch (InterruptedException e) {
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation")
                            .initCause(e);
                }
            case 11:
                ResultChecks.checkResult(obj);
                LaunchScope lifecycleScope = (LaunchScope) this.capturedValue;
                LifecycleScopeImpl scopeImpl = (LifecycleScopeImpl) this.payload;
                ObservableLifecycle lifecycle = scopeImpl.lifecycle;
                // Enum order: a lifecycle at or past INITIALIZED gets the scope as observer.
                // Otherwise the scope's context is cancelled, so work tied to it stops.
                if (((LifecycleRegistryImpl) lifecycle).state.compareTo(LifecycleState.INITIALIZED) >= 0) {
                    lifecycle.addObserver(scopeImpl);
                } else {
                    JobUtils.cancel(lifecycleScope.getCoroutineContext(), null);
                }
                return UnitValue.INSTANCE;
            case 12:
                SavedItem savedItem = (SavedItem) this.capturedValue;
                ResultChecks.checkResult(obj);
                SessionViewModel viewModel = (SessionViewModel) this.payload;
                // getClass throws NullPointerException on a null item before anything is launched.
                savedItem.getClass();
                CoroutineUtils.launch(viewModel.scope, null, new ItemLaunchBlock(viewModel, savedItem, (Continuation3) null), 3);
                return UnitValue.INSTANCE;
            case 13:
                ResultChecks.checkResult(obj);
                // A ResetEvent only resets the model. Any other event reads the current item and
                // the selected option, falling back to the default option when none is selected,
                // and launches timed work stamped with uptimeMillis. The getClass calls throw on a
                // null item or option.
                boolean isReset = (SessionEvent) this.capturedValue instanceof ResetEvent;
                SessionViewModel viewModel2 = (SessionViewModel) this.payload;
                if (isReset) {
                    PropertyRef[] resetProperties = SessionViewModel.PROPERTIES;
                    viewModel2.reset();
                } else {
                    PropertyRef[] sessionProperties = SessionViewModel.PROPERTIES;
                    SavedItem currentItem = (SavedItem) viewModel2.stateHolder().current.getValue();
                    SettingsBase settings = (Settings) viewModel2.settingsState.getValue();
                    OptionValue selected = settings.selectedOption();
                    OptionValue option = selected == null ? (OptionValue) settings.defaults.option.getValue() : selected;
                    currentItem.getClass();
                    option.getClass();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    CoroutineUtils.launch(viewModel2.scope, null, new TimedLaunchBlock(viewModel2, currentItem, option, uptimeMillis, (Continuation3) null), 3);
                }
                return UnitValue.INSTANCE;
            case 14:
                ResultChecks.checkResult(obj);
                ((PersonaIntakeActivity) this.capturedValue).ensureMic(PersonaIntakeActivity.onCreate$lambda$0$0((ObservableState) this.payload).micRequested);
                return UnitValue.INSTANCE;
            case 15:
                ResultChecks.checkResult(obj);
                // Needs a dispatcher in the scope's context, and getClass throws when there is
                // none. The payload block starts undispatched in the global scope and completes
                // the deferred value.
                ContextElement element = ((LaunchScope) this.capturedValue).getCoroutineContext().get(DispatcherKeys.KEY);
                element.getClass();
                ContextDispatcher dispatcher = (ContextDispatcher) element;
                Object result = dispatcher;
                CompletableResult deferred = DeferredFactory.create();
                ScopedBlock scopedBlock = new ScopedBlock(deferred, (Function2) this.payload, null, 4);
                CoroutineUtils.startIn(GlobalScopeHolder.INSTANCE, dispatcher, StartMode.UNDISPATCHED, scopedBlock);
                // If the deferred value is not done yet, the thread blocks in runBlockingIn until
                // it is and returns that result, retrying on InterruptedException. A value done at
                // once is read directly with completedValue.
                while (!deferred.isDone()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        result = CoroutineUtils.runBlockingIn(dispatcher, new AwaitBlock(deferred, null, 19));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return result;
                }
                result = deferred.completedValue();
                return result;
            case 16:
                ResultChecks.checkResult(obj);
                Iterable keys = (Iterable) ((PreferenceSnapshot) this.capturedValue).asMap().keySet();
                // Collects the names of the stored keys to compare with the watched set. The
                // capacity is the key count, or 10 when the size is not known.
                ArrayList keyNames = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(keys, 10));
                for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                    keyNames.add(key.name);
                }
                Set set = (Set) this.payload;
                boolean matches = true;
                // The ALL marker always matches. Otherwise this returns true when some name of a
                // non-empty watched set is missing from the stored keys. An empty set never matches.
                if (set != ListenerRegistry.ALL) {
                    Iterable watched = (Iterable) set;
                    check: {
                        if (!(watched instanceof Collection) || !((Collection) watched).isEmpty()) {
                            Iterator iterator = watched.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break check;
                                }
                            } while (keyNames.contains((String) iterator.next()));
                            return matches;
                        }
                    }
                    matches = false;
                }
                return matches;
            case 17:
                ResultChecks.checkResult(obj);
                Lazy lazy = (Lazy) this.capturedValue;
                PropertyRef[] screenProperties = ScreenDelegates.PROPERTIES;
                ((SessionViewModel) lazy.getValue()).update(null, (List) ((ListState) this.payload).getValue());
                return UnitValue.INSTANCE;
            case 18:
                SavedItemsStore store = (SavedItemsStore) this.payload;
                String str = (String) this.capturedValue;
                ResultChecks.checkResult(obj);
                int mode = SerializerDefaults.MODE;
                List savedItems;
                // A blank string yields the empty list. Anything else is decoded as a JSON list of
                // SavedItem, and a decoding error propagates out of this case.
                if (!TextChecks.isBlank(str)) {
                    JsonFormat jsonFormat = JsonConfig.JSON;
                    jsonFormat.getClass();
                    savedItems = (List) jsonFormat.decodeFromString(new ListSerializerImpl(SavedItem.Companion.serializer(), 0), str);
                } else {
                    savedItems = EmptyListHolder.INSTANCE;
                }
                // The new list goes into items first, and the scoped block is then launched with
                // the same list.
                store.items.update(savedItems);
                CoroutineUtils.launch(store.scope, null, new ScopedBlock(store, savedItems, (Continuation3) null), 3);
                return UnitValue.INSTANCE;
            default:
                ResultChecks.checkResult(obj);
                // Hands the context and the element returned by CollectionOpsKt.pickElement to the
                // suggestion call and returns its result.
                return SuggestCoordinator.INSTANCE.applyWriterSuggestion((Context) this.capturedValue, (String) CollectionOpsKt.pickElement((ArrayList) this.payload));
        }
    }
}
