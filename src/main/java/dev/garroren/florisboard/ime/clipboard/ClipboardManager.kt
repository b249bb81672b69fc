package dev.garroren.florisboard.ime.clipboard

import android.content.Context
import androidx.room.Room
import dev.garroren.florisboard.app.florisPreferenceStore
import dev.garroren.florisboard.editorInstance
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardFileStorage
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardHistoryDatabase
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardItem
import dev.garroren.florisboard.ime.clipboard.provider.ItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.ClipboardHistoryClearJob
import unnamed.ClipboardSyncBehavior
import android.content.ClipboardManager as SystemClipboardManager

/** The clipboard history, newest first: pinned items, then the rest. */
class ClipboardHistory(all: List<ClipboardItem>) {
    private val newestFirst = all.sortedWith(compareByDescending<ClipboardItem> { it.creationTimestampMs }.thenByDescending { it.id })

    @JvmField
    val pinned = newestFirst.filter { it.isPinned }

    @JvmField
    val recent = newestFirst.filter { !it.isPinned }

    @JvmField
    val items = pinned + recent
}

/**
 * The keyboard's clipboard: copies system clipboard changes into the clipboard_history database
 * (media into the files database), keeps the history by the clipboard preferences (size limit,
 * auto clean) and pastes items into the field that the keyboard is bound to.
 */
class ClipboardManager(context: Context) : SystemClipboardManager.OnPrimaryClipChangedListener {
    private val appContext: Context = context.applicationContext
    private val systemClipboard = appContext.getSystemService(SystemClipboardManager::class.java)!!
    private val prefs by florisPreferenceStore
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val database: ClipboardHistoryDatabase? = Room.databaseBuilder(
        appContext, ClipboardHistoryDatabase::class.java, "clipboard_history",
    ).fallbackToDestructiveMigration(true).build()
    private val _history = MutableStateFlow(ClipboardHistory(emptyList()))
    val historyFlow: StateFlow<ClipboardHistory> get() = _history

    init {
        florisPreferenceStore.init(appContext)
        systemClipboard.addPrimaryClipChangedListener(this)
        scope.launch {
            val db = database!!
            db.invalidationTracker.createFlow("clipboard_history").collect { onHistoryChanged(db.historyDao().getAll()) }
        }
        scope.launch {
            while (isActive) {
                delay(60_000)
                autoClean()
            }
        }
    }

    fun history(): ClipboardHistory = _history.value

    fun appContext(): Context = appContext

    /** Applies the size limit, dropping the oldest items past it, and publishes the history. */
    private fun onHistoryChanged(all: List<ClipboardItem>) {
        val history = ClipboardHistory(all)
        if (prefs.clipboard.historySizeLimitEnabled.get()) {
            val excess = history.items.size - prefs.clipboard.historySizeLimit.get()
            if (excess > 0) {
                deleteClips(history.recent.asReversed().take(excess))
            }
        }
        _history.value = history
    }

    override fun onPrimaryClipChanged() {
        if (prefs.clipboard.syncToFloris.get() != ClipboardSyncBehavior.ALL_EVENTS) return
        val clip = systemClipboard.primaryClip ?: return
        val item = clip.takeIf { it.itemCount > 0 }?.getItemAt(0) ?: return
        val mimeTypes = (0 until clip.description.mimeTypeCount).map { clip.description.getMimeType(it) }
        val isSensitive = clip.description.extras?.getBoolean("android.content.extra.IS_SENSITIVE") == true
        scope.launch {
            val uri = item.uri
            if (uri != null && mimeTypes.any { it.startsWith("image/") || it.startsWith("video/") }) {
                val type = if (mimeTypes.any { it.startsWith("video/") }) ItemType.VIDEO else ItemType.IMAGE
                val stored = ClipboardFileStorage.cloneUri(appContext, uri, mimeTypes)
                insertClip(ClipboardItem(type = type, text = null, uri = stored, isSensitive = isSensitive,
                    creationTimestampMs = System.currentTimeMillis(), mimeTypes = mimeTypes))
            } else {
                insertClip(ClipboardItem.text(item.coerceToText(appContext).toString(), isSensitive))
            }
        }
    }

    private fun insertClip(item: ClipboardItem) {
        if (!prefs.clipboard.historyEnabled.get()) return
        database?.historyDao()?.insert(item)
    }

    fun pinClip(item: ClipboardItem) = updateClip(item.copy(isPinned = true))

    fun unpinClip(item: ClipboardItem) = updateClip(item.copy(isPinned = false))

    private fun updateClip(item: ClipboardItem) {
        scope.launch { database?.historyDao()?.update(item) }
    }

    fun deleteClip(item: ClipboardItem) = deleteClips(listOf(item))

    private fun deleteClips(items: List<ClipboardItem>) {
        scope.launch {
            items.forEach { it.close(appContext) }
            database?.historyDao()?.delete(*items.toTypedArray())
        }
    }

    /** Removes every item that is not pinned. */
    @Suppress("UNCHECKED_CAST")
    fun clearHistory() {
        scope.launch(block = ClipboardHistoryClearJob(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }

    /** Removes every item, pinned ones too. */
    @Suppress("UNCHECKED_CAST")
    fun clearFullHistory() {
        scope.launch(block = ClipboardHistoryClearJob(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Removes unpinned items older than the auto clean age (minutes) and sensitive items older than
     * the sensitive age (seconds), each when its rule is enabled.
     */
    fun autoClean() {
        val history = history()
        val expired = LinkedHashSet<ClipboardItem>()
        val now = System.currentTimeMillis()
        if (prefs.clipboard.historyAutoCleanOldEnabled.get()) {
            val minTimestamp = now - prefs.clipboard.historyAutoCleanOldAfter.get() * 60_000L
            expired.addAll(history.recent.filter { it.creationTimestampMs < minTimestamp })
        }
        if (prefs.clipboard.historyAutoCleanSensitiveEnabled.get()) {
            val minTimestamp = now - prefs.clipboard.historyAutoCleanSensitiveAfter.get() * 1000L
            expired.addAll(history.items.filter { it.isSensitive && it.creationTimestampMs < minTimestamp })
        }
        if (expired.isNotEmpty()) deleteClips(expired.toList())
    }

    /**
     * Pastes the item into the field; media goes in as content when the field accepts its type, else as
     * the text coerceToText reads from its uri, which for media is empty.
     */
    fun pasteItem(item: ClipboardItem) {
        if (item.uri != null && appContext.editorInstance().value.commitContent(item.uri, item.mimeTypes)) return
        val text = item.text ?: item.toClipData(appContext).getItemAt(0).coerceToText(appContext).toString()
        appContext.editorInstance().value.commitText(text)
    }
}
