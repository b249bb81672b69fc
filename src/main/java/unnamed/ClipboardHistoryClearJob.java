/*
 * Coroutine body that empties a ClipboardManager's clipboard history. It first closes each item of
 * a history list, passing the app context, and then deletes the matching rows through the history
 * DAO. invoke builds a fresh instance bound to the given continuation with create, runs that
 * instance's invokeSuspend at once and returns Unit. The kind chosen at construction decides which
 * list is walked and which DAO call runs.
 */
package unnamed;

import dev.garroren.florisboard.ime.clipboard.ClipboardManager;
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardHistoryDao;
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardHistoryDatabase;
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The two variants differ in the items they close and delete: every item for kind 0, the
 * unpinned items otherwise.
 */
public final class ClipboardHistoryClearJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invokeSuspend; create passes it on unchanged.
     */
    public final int kind;
    public final ClipboardManager this$0;

    /**
     * The arity 2 given to SuspendLambda matches the two-argument invoke.
     */
    public ClipboardHistoryClearJob(ClipboardManager clipboardManager, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = clipboardManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same kind, so it runs the same branch.
        if (this.kind != 0) {
            return new ClipboardHistoryClearJob(this.this$0, continuation, 1);
        }
        return new ClipboardHistoryClearJob(this.this$0, continuation, 0);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (kind) {
            case 0:
                ((ClipboardHistoryClearJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ClipboardHistoryClearJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        ClipboardHistoryDao dao = null;
        ClipboardManager clipboardManager = this.this$0;
        switch (kind) {
            case 0:
                // Rethrows a failure carried by the resumed result before any item is closed.
                ResultKt.throwOnFailure(result);
                // Items are closed before rows are deleted, and this loop runs even when no
                // database is set.
                for (ClipboardItem clipboardItem : clipboardManager.history().items) {
                    clipboardItem.close(clipboardManager.appContext());
                }
                ClipboardHistoryDatabase clipboardHistoryDatabase = clipboardManager.database;
                // Without a database no rows are deleted, although the items have already been
                // closed.
                if (clipboardHistoryDatabase != null) {
                    dao = clipboardHistoryDatabase.historyDao();
                }
                if (dao != null) {
                    dao.deleteAll();
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // This branch walks recent instead of items.
                for (ClipboardItem clipboardItem : clipboardManager.history().recent) {
                    clipboardItem.close(clipboardManager.appContext());
                }
                ClipboardHistoryDatabase clipboardHistoryDatabase2 = clipboardManager.database;
                if (clipboardHistoryDatabase2 != null) {
                    dao = clipboardHistoryDatabase2.historyDao();
                }
                if (dao != null) {
                    dao.deleteAllUnpinned();
                }
                return unit;
        }
    }
}
