/*
 * Room database base type for the clipboard_files table: clearAllTables empties only that table,
 * and initOnOpen starts invalidation tracking on a newly opened connection.
 */
package dev.garroren.florisboard.ime.clipboard.provider

import unnamed.ClipboardFilesDao
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

abstract class ClipboardFilesDatabase : RoomDatabase() {
    abstract fun filesDao(): ClipboardFilesDao

    override fun clearAllTables() = performClear(false, "clipboard_files")

    /** Called by RoomDatabaseOpenDelegate when the database is opened. */
    fun initOnOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
