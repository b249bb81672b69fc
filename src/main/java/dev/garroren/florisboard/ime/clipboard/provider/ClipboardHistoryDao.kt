package dev.garroren.florisboard.ime.clipboard.provider

/** Access to the clipboard_history table; ClipboardHistoryDao_Impl is its Room implementation. */
interface ClipboardHistoryDao {
    fun getAll(): List<ClipboardItem>

    fun insert(vararg items: ClipboardItem): List<Long>

    fun update(vararg items: ClipboardItem)

    fun delete(vararg items: ClipboardItem)

    fun deleteAllUnpinned()

    fun deleteAll()
}
