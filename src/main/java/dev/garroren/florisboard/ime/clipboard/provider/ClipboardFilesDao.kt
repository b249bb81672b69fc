package dev.garroren.florisboard.ime.clipboard.provider

import android.database.Cursor

/** Access to the clipboard_files table; ClipboardFilesDao_Impl is its Room implementation. */
interface ClipboardFilesDao {
    fun insert(vararg clipboardFileInfos: ClipboardFileInfo)

    fun getById(uid: Long): ClipboardFileInfo

    fun getCursorById(uid: Long): Cursor

    fun getCursorByIdWithColumns(uid: Long, projection: String): Cursor

    fun getAll(): List<ClipboardFileInfo>

    fun delete(id: Long)
}
