/*
 * Bundles every input of one emoji data sync run and, when invoked as a suspending function, hands
 * them all to emojiDataSyncJob in a single call. The atomic fields and callback holders are passed
 * as the same objects, so any update made through them is seen by all other code that holds them.
 */
package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class EmojiDataSyncJob(
    val execId: String,
    val emojiJson: Item,
    val pendingActions: AtomicBoolean,
    val pendingTasks: AtomicInteger,
    val context: Context,
    val emojiScope: OverlayHost,
    val actionMemory: AtomicReference<ItemState>,
    val emojiUI: AtomicReference<EditorState?>,
    val flowCollector: wq5,
    val onEmojiInfoLoaded: yb5<(() -> Unit)?>,
    val onLoadTerminated: yb5<(() -> Unit)?>,
    val onDataCheckProgress: yb5<((Int) -> Unit)?>,
    val onTerminationReport: yb5<((Boolean) -> Unit)?>,
    val syncJobInfo: AtomicReference<String>,
    val requestEmojiSync: yb5<((Context) -> Unit)?>,
    val emojiSyncCallback: yb5<((Context) -> Unit)?>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Argument order differs from the constructor: execId and emojiJson go last, after the
        // fourteen state and callback values, so changes here must follow the callee's parameter
        // order.
        emojiDataSyncJob(
            pendingActions,
            pendingTasks,
            context,
            emojiScope,
            actionMemory,
            emojiUI,
            flowCollector,
            onEmojiInfoLoaded,
            onLoadTerminated,
            onDataCheckProgress,
            onTerminationReport,
            syncJobInfo,
            requestEmojiSync,
            emojiSyncCallback,
            execId,
            emojiJson
        )
    }
}
