package dev.garroren.florisboard.ime.clipboard.provider

import unnamed.ClipboardFilesDao
import unnamed.RoomDatabase

/**
 * Room database whose single DAO is reached through filesDao.
 */
abstract class ClipboardFilesDatabase : RoomDatabase() {
    abstract fun filesDao(): ClipboardFilesDao
}
