/*
 * One coroutine body class serves five tasks chosen by kind: loading stored clipboard files into a
 * provider, reading a host's file as UTF-8 text, registering a normalizer with the IME's keyboard
 * manager, storing a BoxScope in SuggestionChips.chipTag, and opening a text classification
 * session. invoke creates a fresh instance for the given completion through create and runs its
 * invokeSuspend at once with Unit. Every branch first rethrows a failed incoming result before
 * doing any work.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassificationSession;

import dev.garroren.florisboard.FlorisImeService;
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardFilesDatabase;
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardMediaProvider;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SuspendLambdaDispatcher extends SuspendLambda implements Function2 {
    public final int kind;
    public final Object receiver;

    public SuspendLambdaDispatcher(Object receiver, Continuation3 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Continuation3 create(Object value, Continuation3 completion) {
        // create keeps the same receiver and kind and only swaps in the new completion; the
        // receiver cast is checked against the type the kind expects, and any kind other than 0 to
        // 3 becomes kind 4.
        switch (kind) {
            case 0: return new SuspendLambdaDispatcher((ClipboardMediaProvider) receiver, completion, 0);
            case 1: return new SuspendLambdaDispatcher((ClipboardHost) receiver, completion, 1);
            case 2: return new SuspendLambdaDispatcher((FlorisImeService) receiver, completion, 2);
            case 3: return new SuspendLambdaDispatcher((BoxScope) receiver, completion, 3);
            default: return new SuspendLambdaDispatcher((ClassifierRequest) receiver, completion, 4);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Kind 1 and the default branch return the body's result to the caller; kinds 0, 2 and 3
        // discard it and return Unit.
        switch (kind) {
            case 0: {
                ((SuspendLambdaDispatcher)create((LaunchScope)value, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: return ((SuspendLambdaDispatcher)create((LaunchScope) value, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                ((SuspendLambdaDispatcher)create((ImeScope)value, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ((SuspendLambdaDispatcher)create((LaunchScope)value, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: return ((SuspendLambdaDispatcher)create((LaunchScope)value, (Continuation3)completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(value);
                ClipboardMediaProvider provider = (ClipboardMediaProvider)receiver;
                Context target = provider.getContext();
                target.getClass();
                
                // The files database is built with main-thread queries turned off and created if
                // it is missing; its DAO is stored on the provider before any reading happens.
                DatabaseBuilder builder = DatabaseBuilders.databaseBuilder(target, ClipboardFilesDatabase.class, "clipboard_files");
                builder.allowMainThreadQueries = false;
                builder.createIfMissing = true;

                ClipboardFilesDao filesDao = ((ClipboardFilesDatabase)builder.build()).filesDao();
                provider.filesDao = filesDao;

                List list;
                // A null DAO or a null query result leaves the list empty, so the loop below adds
                // nothing.
                if (filesDao == null || (list = (List) ArrayIterablesKt.queryAll(
                        filesDao.source, true, false, new MultiActionFunction(filesDao, 19))) == null) {
                    list = EmptyIterable.EMPTY;
                }

                for (ClipboardItem item : (List <ClipboardItem>)list) {
                    // Entries are keyed by item id, so a later item with the same id replaces an
                    // earlier one.
                    provider.entries.put(item.id, item);
                }
                return Unit.INSTANCE;
            }
            case 1: ResultKt.throwOnFailure(value);
                // The file's text is returned as this kind's result.
                return FileIoKt.readText((File) ((ClipboardHost) receiver).file, Utf8Charset.UTF_8);
            case 2: ResultKt.throwOnFailure(value);
                WordNormalizer.register(((FlorisImeService) receiver).getKeyboardManager());
                return Unit.INSTANCE;
            case 3: ResultKt.throwOnFailure(value);
                SuggestionChips.chipTag = (BoxScope)receiver;
                return Unit.INSTANCE;
            default: ResultKt.throwOnFailure(value);
                ClassifierRequest request = (ClassifierRequest)receiver;
                Context context = request.context;
                SessionType type = request.type;
                TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                String widgetType;

                // Only the first two session types map to a widget type; any other ordinal is
                // reported, and the body returns null without creating a session.
                switch (type.ordinal()) {
                    case 0: widgetType = "edittext"; break;
                    case 1: widgetType = "textview"; break;
                    default: Logger2.reportUnknown(); return null;
                }

                SessionContextFactory.verifyApi();
                TextClassificationContext.Builder factory = SessionContextFactory.forPackage(context.getPackageName(), widgetType);
                TextClassificationContext textClassificationContext = factory.build();
                TextClassificationSession textClassificationSession = systemService.createTextClassificationSession(textClassificationContext);
                // The new session is both stored on the request and returned.
                request.session = textClassificationSession;
                return textClassificationSession;
        }
    }
}
