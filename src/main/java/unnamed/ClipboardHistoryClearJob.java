package unnamed;

import dev.garroren.florisboard.ime.clipboard.provider.ClipboardHistoryDatabase;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The two variants differ only in the function handed to the database: 22 for id 0 and 21
 * otherwise.
 */
public final class ClipboardHistoryClearJob extends ArityLambda2 implements Function2 {
    public final int $r8$classId;
    public final ClipboardHistoryManager this$0;

    public ClipboardHistoryClearJob(ClipboardHistoryManager clipboardManager, Continuation3 continuation3, int i) {
        this.$r8$classId = i;
        this.this$0 = clipboardManager;
        super(2, continuation3);
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation3) {
        // The copy keeps the same id, so it runs the same branch.
        if (this.$r8$classId != 0) {
            return new ClipboardHistoryClearJob(this.this$0, continuation3, 1);
        }
        return new ClipboardHistoryClearJob(this.this$0, continuation3, 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        LaunchScope coroutineScope = (LaunchScope) obj;
        Continuation3 continuation = (Continuation3) obj2;
        switch (i) {
            case 0:
                ((ClipboardHistoryClearJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((ClipboardHistoryClearJob) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        ClipboardDatabaseHandle dao = null;
        ClipboardHistoryManager clipboardManager = this.this$0;
        switch (i) {
            case 0:
                // A failure result passed in is rethrown before any item is closed.
                ResultUtils.throwOnFailure(obj);
                // Every history item is closed with the app context before the database is
                // touched.
                for (ClipboardItem clipboardItem : (List<ClipboardItem>) clipboardManager.history().items) {
                    clipboardItem.close(clipboardManager.appContext());
                }
                ClipboardHistoryDatabase clipboardHistoryDatabase = clipboardManager.f;
                // With no database, items are closed but nothing is run against storage.
                if (clipboardHistoryDatabase != null) {
                    dao = clipboardHistoryDatabase.historyDao();
                }
                if (dao != null) {
                    CommonUtils.performBlocking(dao.database, false, true, new MultiActionFunction(22));
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                for (ClipboardItem clipboardItem2 : (List<ClipboardItem>) clipboardManager.history().items) {
                    clipboardItem2.close(clipboardManager.appContext());
                }
                ClipboardHistoryDatabase clipboardHistoryDatabase2 = clipboardManager.f;
                if (clipboardHistoryDatabase2 != null) {
                    dao = clipboardHistoryDatabase2.historyDao();
                }
                if (dao != null) {
                    CommonUtils.performBlocking(dao.database, false, true, new MultiActionFunction(21));
                }
                return unit;
        }
    }
}
