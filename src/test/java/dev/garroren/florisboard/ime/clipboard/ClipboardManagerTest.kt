package dev.garroren.florisboard.ime.clipboard

import android.content.ClipData
import android.content.ClipDescription
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardFileStorage
import org.robolectric.Shadows.shadowOf
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardItem
import dev.garroren.florisboard.ime.clipboard.provider.ItemType
import dev.garroren.florisboard.app.florisPreferenceStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.content.ClipboardManager as SystemClipboardManager

@RunWith(RobolectricTestRunner::class)
class ClipboardManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val system = context.getSystemService(SystemClipboardManager::class.java)!!

    private fun ClipboardManager.awaitTexts(vararg texts: String?) = runBlocking {
        withTimeout(10_000) { historyFlow.first { h -> h.items.map { it.text } == texts.toList() } }
    }

    @Test
    fun copiedTextsAreKeptNewestFirstByThePinAndSizeRules() {
        florisPreferenceStore.init(context)
        val prefs by florisPreferenceStore
        prefs.clipboard.historyEnabled.set(true)
        prefs.clipboard.historySizeLimit.set(3)
        val manager = ClipboardManager(context)

        system.setPrimaryClip(ClipData.newPlainText(null, "one"))
        manager.awaitTexts("one")
        system.setPrimaryClip(ClipData.newPlainText(null, "two"))
        val history = manager.awaitTexts("two", "one")

        manager.pinClip(history.items[1])
        manager.awaitTexts("one", "two")
        system.setPrimaryClip(ClipData.newPlainText(null, "three"))
        manager.awaitTexts("one", "three", "two")
        system.setPrimaryClip(ClipData.newPlainText(null, "four"))
        // Past the limit of 3 the oldest unpinned item goes; the pinned one stays first.
        manager.awaitTexts("one", "four", "three")

        manager.clearHistory()
        assertEquals(listOf(true), manager.awaitTexts("one").items.map { it.isPinned })

        // Pinned items stay even when they alone pass the limit; only unpinned ones are dropped.
        prefs.clipboard.historySizeLimit.set(1)
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            manager.database!!.historyDao().insert(ClipboardItem.text("two").copy(isPinned = true), ClipboardItem.text("five"))
        }
        manager.awaitTexts("two", "one")
    }

    @Test
    fun autoCleanDropsOldUnpinnedAndOldSensitiveItems() {
        florisPreferenceStore.init(context)
        val prefs by florisPreferenceStore
        prefs.clipboard.historyEnabled.set(true)
        prefs.clipboard.historySizeLimit.set(20)
        prefs.clipboard.historyAutoCleanOldEnabled.set(true)
        prefs.clipboard.historyAutoCleanOldAfter.set(1)
        prefs.clipboard.historyAutoCleanSensitiveEnabled.set(true)
        prefs.clipboard.historyAutoCleanSensitiveAfter.set(20)
        val manager = ClipboardManager(context)
        val now = System.currentTimeMillis()
        fun item(text: String, ageMs: Long, pinned: Boolean = false, sensitive: Boolean = false) =
            ClipboardItem.text(text, sensitive).copy(creationTimestampMs = now - ageMs, isPinned = pinned)
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            manager.database!!.historyDao().insert(
                item("old", 120_000), item("old pinned", 120_000, pinned = true),
                item("old secret", 30_000, sensitive = true), item("new secret", 0, sensitive = true), item("new", 1),
            )
        }
        manager.awaitTexts("old pinned", "new secret", "new", "old secret", "old")
        manager.autoClean()
        manager.awaitTexts("old pinned", "new secret", "new")
    }

    @Test
    fun historyOfVersionTwoIsMigratedAndKept() {
        val file = context.getDatabasePath("clipboard_history").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `clipboard_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `text` TEXT, `uri` TEXT, `creationTimestampMs` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `mimeTypes` TEXT NOT NULL)")
            db.execSQL("CREATE INDEX `index_clipboard_history__id` ON `clipboard_history` (`_id`)")
            db.execSQL("INSERT INTO clipboard_history VALUES (7, 1, 'kept', NULL, 5, 1, 'text/plain')")
            db.version = 2
        }
        val history = ClipboardManager(context).awaitTexts("kept")
        assertEquals(listOf(ClipboardItem(7, ItemType.TEXT, "kept", null, 5, true, listOf("text/plain"))), history.items)
    }

    @Test
    fun copiedImageIsStoredInTheFilesDatabaseUntilItsItemIsDeleted() {
        florisPreferenceStore.init(context)
        val prefs by florisPreferenceStore
        prefs.clipboard.historyEnabled.set(true)
        val manager = ClipboardManager(context)
        val source = Uri.parse("content://media.example/images/1")
        shadowOf(context.contentResolver).registerInputStream(source, "PNGDATA".byteInputStream())

        system.setPrimaryClip(ClipData(ClipDescription("image", arrayOf("image/png")), ClipData.Item(source)))
        val item = runBlocking { withTimeout(10_000) { manager.historyFlow.first { it.items.isNotEmpty() } } }.items.single()
        val files = ClipboardFileStorage.database(context).filesDao()
        val info = runBlocking(kotlinx.coroutines.Dispatchers.IO) { files.getAll() }.single()
        assertEquals(listOf(ItemType.IMAGE, info.id.toString(), "1", 7L, listOf("image/png")),
            listOf(item.type, item.uri!!.lastPathSegment, info.displayName, info.size, info.mimeTypes))
        // A cursor for chosen columns holds those columns' values.
        assertEquals(listOf("1", 7L), runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            files.getCursorByIdWithColumns(info.id, "_display_name, _size").use { it.moveToFirst(); listOf(it.getString(0), it.getLong(1)) }
        })

        // Clearing the history keeps a pinned image whole: its item, its stored file and its files row.
        manager.pinClip(item)
        system.setPrimaryClip(ClipData.newPlainText(null, "text"))
        manager.awaitTexts(null, "text")
        manager.clearHistory()
        val pinned = manager.awaitTexts(null).items.single()
        assertEquals(listOf(true, true, listOf(info)), listOf(pinned.isPinned,
            ClipboardFileStorage.file(context, info.id).exists(),
            runBlocking(kotlinx.coroutines.Dispatchers.IO) { files.getAll() }))

        manager.deleteClip(pinned)
        manager.awaitTexts()
        assertEquals(emptyList<Any>(), runBlocking(kotlinx.coroutines.Dispatchers.IO) { files.getAll() })

        // A uri that is no image or video, such as a link, is kept as its text.
        system.setPrimaryClip(ClipData.newRawUri(null, Uri.parse("https://example.com/a")))
        assertEquals(ItemType.TEXT, manager.awaitTexts("https://example.com/a").items.single().type)
    }
}
