package dev.garroren.florisboard.ime.clipboard.provider

import unnamed.ClipboardHistoryDao
import androidx.room.RoomDatabase

/**
 * Room database whose clipboard history is reached through historyDao.
 */
abstract class ClipboardHistoryDatabase : RoomDatabase() {
    abstract fun historyDao(): ClipboardHistoryDao
}
