package dev.garroren.florisboard.ime.dictionary

import unnamed.DatabaseHandle
import androidx.room.RoomDatabase

/**
 * Room database that is also passed around as a DatabaseHandle.
 */
abstract class FlorisUserDictionaryDatabase : RoomDatabase(), DatabaseHandle
