/*
 * Room database base type for the user word table that also implements DatabaseHandle; it clears
 * only words and starts invalidation tracking when opened.
 */
package dev.garroren.florisboard.ime.dictionary

import unnamed.DatabaseHandle
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

abstract class FlorisUserDictionaryDatabase : RoomDatabase(), DatabaseHandle {
    override fun clearAllTables() = performClear(false, "words")

    /** Called by RoomDatabaseOpenDelegate when the database is opened. */
    fun initOnOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
