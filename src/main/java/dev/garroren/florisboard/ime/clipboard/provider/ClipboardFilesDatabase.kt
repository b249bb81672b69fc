package dev.garroren.florisboard.ime.clipboard.provider

import unnamed.ClipboardFilesDao
import androidx.room.RoomDatabase

/**
 * Room database whose single DAO is reached through filesDao.
 */
abstract class ClipboardFilesDatabase : RoomDatabase() {
    abstract fun filesDao(): ClipboardFilesDao
}
