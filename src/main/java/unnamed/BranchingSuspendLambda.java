/*
 * Runs one of eight unrelated suspend bodies on a single lambda class, picking the body by
 * caseIndex. invoke calls create to get a fresh instance bound to the caller's continuation, then
 * runs invokeSuspend on that copy with Unit. For cases 2, 4, 5 and 6, create takes the invoke
 * argument as the receiver. The other cases carry over the receiver captured at construction. The
 * two other captured values travel unchanged into the copy, and their meaning depends entirely on
 * the case.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import dev.garroren.florisboard.app.FlorisAppActivity;
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardHistoryDatabase;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class BranchingSuspendLambda extends ArityLambda2 implements Function2 {
    /**
     * Selects the body in create, invoke and invokeSuspend; any value other than 0 to 6 falls to
     * the default branch, which create rebuilds with index 7.
     */
    public final int caseIndex;
    /**
     * Not final because create assigns it after construction in cases 2, 4, 5 and 6, where it
     * holds the argument passed to invoke rather than a captured value.
     */
    public Object receiver;
    /**
     * Its type depends on the case, for example the first action in case 0, the migrator in case 2
     * or the toolbar controller in the default case.
     */
    public final Object destinationWindow;
    public final Object removeImeWindow;

    /**
     * Leaves receiver null, so the caller must assign it before invokeSuspend runs, as create does
     * right after building the instance.
     */
    public BranchingSuspendLambda(
            Object destinationWindow,
            Object removeImeWindow,
            Continuation3 so,
            int caseIndex
    ) {
        super(2, so);
        this.caseIndex = caseIndex;

        this.destinationWindow = destinationWindow;
        this.removeImeWindow = removeImeWindow;
    }

    /**
     * Used by cases 0, 1, 3 and 7, whose receiver is captured up front instead of coming from
     * invoke.
     */
    public BranchingSuspendLambda(
            Object receiver,
            Object arrangement,
            Object cornerAlign,
            Continuation3 so,
            int caseIndex
    ) {
        super(2, so);
        this.caseIndex = caseIndex;

        this.receiver = receiver;
        this.destinationWindow = arrangement;
        this.removeImeWindow = cornerAlign;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 so) {
        return switch (caseIndex) {
            case 0 -> new BranchingSuspendLambda((Drawable) this.receiver, (Action0) this.destinationWindow, (Action0) this.removeImeWindow, so, 0);
            case 1 -> new BranchingSuspendLambda((ClipboardManager) this.receiver, (ClipboardItem) this.destinationWindow, (ClipboardItem) this.removeImeWindow, so, 1);
            case 2 -> {
                var result = new BranchingSuspendLambda(
                        (PreferenceMigrator) this.destinationWindow,
                        (MigrationSource) this.removeImeWindow,
                        so,
                        2
                );
                result.receiver = obj; // set the receiver (on the resulting BranchingSuspendLambda) to obj
                yield result;
            }
            case 3 -> new BranchingSuspendLambda((StateHolder2) this.receiver, (StackNavigator) this.destinationWindow, (EntrySnapshotList) this.removeImeWindow, so, 3);
            case 4 -> {
                var result = new BranchingSuspendLambda(
                        (FlorisAppActivity) this.destinationWindow,
                        (AppNavController) this.removeImeWindow,
                        so,
                        4
                );
                result.receiver = obj;
                yield result;
            }
            case 5 -> {
                var result = new BranchingSuspendLambda(
                        (PreferenceKey) this.destinationWindow,
                        (Long) this.removeImeWindow,
                        so,
                        5
                );
                result.receiver = obj;
                yield result;
            }
            case 6 -> {
                var result = new BranchingSuspendLambda(
                        (ExtendedListener) this.destinationWindow,
                        (Session) this.removeImeWindow,
                        so,
                        6
                );
                result.receiver = obj;
                yield result;
            }
            default -> new BranchingSuspendLambda((FlagHolder) this.receiver, (ToolbarController) this.destinationWindow, (ToolbarState) this.removeImeWindow, so, 7);
        };
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return switch (caseIndex) {
            case 0 -> ((BranchingSuspendLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((BranchingSuspendLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((BranchingSuspendLambda) create((Map) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((BranchingSuspendLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4 -> ((BranchingSuspendLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5 -> ((BranchingSuspendLambda) create((PreferenceEditor) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6 -> ((BranchingSuspendLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
            default -> ((BranchingSuspendLambda) create((LaunchScope) obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return switch (caseIndex) {
            case 0 -> {
                ResultKt.ensureNoFailure(obj);
                // The receiver must be an AnimatedImageDrawable, otherwise the cast throws; the
                // registered callback wraps both captured actions.
                AnimatedImageDrawable destinationWindow = (AnimatedImageDrawable) (Drawable) this.receiver;
                Object firstAction = this.destinationWindow;
                Object secondAction = this.removeImeWindow;
                destinationWindow.registerAnimationCallback(new AnimationActionsCallback((Action0) firstAction, (Action0) secondAction));
                yield Unit.INSTANCE;
            }
            case 1 -> {
                ResultKt.ensureNoFailure(obj);

                ClipboardManager manager = (ClipboardManager) this.receiver;
                ClipboardDatabaseHandle previousDao;
                {
                    // The database reference is read and null-checked again before the second
                    // call, so each step is skipped on its own when no database is present.
                    ClipboardHistoryDatabase database = manager.historyDatabase;
                    if (database != null) {
                        previousDao = database.historyDao();
                    } else {
                        previousDao = null;
                    }
                }
                if (previousDao != null) {
                    ClipboardItem clipboardItem = (ClipboardItem) this.destinationWindow;
                    // A blocking database call keyed by the id of the first captured item; it
                    // finishes before the second call uses the other item.
                    ArrayIterablesKt.performBlocking(previousDao.db, false, true, new ClipboardIdLambda(clipboardItem.id, 3));
                }
                ClipboardDatabaseHandle newDao;
                {
                    ClipboardHistoryDatabase database = manager.historyDatabase;
                    if (database != null) {
                        newDao = database.historyDao();
                    } else {
                        newDao = null;
                    }
                }
                if (newDao != null) {
                    // The blocking call's result is read as a Number and converted to long, but
                    // nothing uses the value afterwards.
                    long insertedId = ((Number) ArrayIterablesKt.performBlocking(newDao.db, false, true, new ClipboardDaoLambda(newDao, (ClipboardItem) this.removeImeWindow, 1))).longValue();
                    var unused = new Long(insertedId);
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Map map = (Map) this.receiver;
                ResultKt.ensureNoFailure(obj);
                PreferenceMigrator migrator = (PreferenceMigrator) this.destinationWindow;
                MigrationSource appearance = (MigrationSource) this.removeImeWindow;
                // Replaces the migrator's state with the source's primary and secondary values
                // plus the map passed to invoke; a MigrationSource that is not a
                // DefaultMigrationSource makes the cast throw.
                migrator.state = new MigrationState(((DefaultMigrationSource) appearance).primary, ((DefaultMigrationSource) appearance).secondary, map);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                ResultKt.ensureNoFailure(obj);
                // The holder's value must be a Set of back stack entries, or the cast throws.
                Iterable stackEntries = (Set) ((StateHolder2) this.receiver).getValue();
                BackStackNavigator navigator = (StackNavigator) this.destinationWindow;
                EntrySnapshotList pendingPops = (EntrySnapshotList) this.removeImeWindow;
                for (Object element : stackEntries) {
                    // An entry is marked complete only if it is absent from both the navigator's
                    // current back stack and pendingPops; entries {A, B, C} with stack [A] and
                    // pending [B] mark only C.
                    if (!((List) navigator.getState().backStack.flow.getValue()).contains((BackStackEntry) element) && !pendingPops.contains((BackStackEntry) element)) {
                        navigator.getState().markTransitionComplete((BackStackEntry) element);
                    }
                }
                yield Unit.INSTANCE;
            }
            case 4 -> {
                AppNavController handler = (AppNavController) this.removeImeWindow;

                LaunchScope scope = (LaunchScope) this.receiver;
                ResultKt.ensureNoFailure(obj);

                FlorisAppActivity activity = (FlorisAppActivity) this.destinationWindow;
                DelegatedProperty[] delegatedProperties = FlorisAppActivity.delegatedProperties;
                Intent intent = (Intent) activity.intentToBeHandled.getValue();
                // When no intent is pending, only the clearing step below runs.
                if (intent != null) {
                    Set<String> categories;
                    // Only a VIEW intent carrying the BROWSABLE category counts as a deep link;
                    // every other intent is treated as shared content to import.
                    if (ObjectsUtil.areEqual(intent.getAction(), Intent.ACTION_VIEW) &&
                        (categories = intent.getCategories()) != null &&
                        categories.contains("android.intent.category.BROWSABLE")
                    ) {
                        handler.handleDeepLink(intent);
                    } else {
                        // Resolve URI
                        Uri uri;
                        // A non-browsable VIEW intent supplies its data URI, while any other
                        // action uses the first ClipData item; requireNonNull throws
                        // NullPointerException when that source is missing.
                        if (ObjectsUtil.areEqual(intent.getAction(), Intent.ACTION_VIEW)) {
                            uri = intent.getData();
                            Objects.requireNonNull(uri);
                        } else {
                            ClipData clipData = intent.getClipData();
                            Objects.requireNonNull(clipData);
                            uri = clipData.getItemAt(0).getUri();
                        }
                        FileEntry sharedFile;
                        {
                            Object result;
                            // Any Throwable from retrieval becomes a FailureResult and then a null
                            // file, so the import route is still opened, but with a null id.
                            try {
                                FileRetriever fileRetriever = (FileRetriever) activity.fileRetriever.getValue();
                                result = fileRetriever.retrieve(ArrayIterablesKt.listOf(uri));
                            } catch (Throwable t) {
                                result = new FailureResult(t);
                            }
                            sharedFile = (CachedFileEntry) (result instanceof FailureResult ? null : result);
                        }
                        ImportRoute handleState = new ImportRoute(ExtensionFilter.EXT_ANY, sharedFile != null ? sharedFile.id : null);
                        AppNavController.navigate(handler, handleState);
                    }
                }
                // Cleared on every path that does not throw, so a later run does not handle the
                // same intent a second time.
                activity.intentToBeHandled.setValue(null);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                ResultKt.ensureNoFailure(obj);
                ((PreferenceEditor) this.receiver).set((PreferenceKey) this.destinationWindow, (Long) this.removeImeWindow);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                ResultKt.ensureNoFailure(obj);
                LaunchScope scope = (LaunchScope) this.receiver;
                ExtendedListener listener = (ExtendedListener) this.destinationWindow;
                Session session = (Session) this.removeImeWindow;
                // Two coroutines are launched in the scope with the same listener and session, one
                // with variant 1 and one with variant 2, and the result of the second launch is
                // returned.
                CoroutineUtils.launch(scope, null, new SessionLaunchLambda(listener, session, null, 1), 1);

                yield CoroutineUtils.launch(scope, null, new SessionLaunchLambda(listener, session, null, 2), 1);
            }
            default -> {
                ToolbarState state = (ToolbarState) this.removeImeWindow;
                ToolbarController toolbar = (ToolbarController) this.destinationWindow;
                ResultKt.ensureNoFailure(obj);
                FlagHolder holder = (FlagHolder) this.receiver;
                Boolean visible = holder.value;
                // Offset and size are applied only when the flag already holds TRUE; on a run
                // where it is null or FALSE, the flag is merely set to TRUE.
                if (ObjectsUtil.areEqual(visible, Boolean.TRUE)) {
                    toolbar.applyOffset(state.getOffset());
                    toolbar.applySize(state.getSize());
                }
                holder.value = Boolean.TRUE;
                yield Unit.INSTANCE;
            }
        };
    }
}
