/*
 * Room database base type for the clipboard_history table: clearAllTables empties only that table,
 * and initOnOpen starts invalidation tracking on a freshly opened connection.
 */
package dev.garroren.florisboard.ime.clipboard.provider

import unnamed.ClipboardHistoryDao
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

abstract class ClipboardHistoryDatabase : RoomDatabase() {
    abstract fun historyDao(): ClipboardHistoryDao

    override fun clearAllTables() = performClear(false, "clipboard_history")

    /** Called by RoomDatabaseOpenDelegate when the database is opened. */
    fun initOnOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
