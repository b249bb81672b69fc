/*
 * Concrete ClipboardFilesDatabase that builds its DAO lazily, declares no migrations or converter
 * needs, tracks only clipboard_files and leaves opening to RoomDatabaseOpenDelegate.
 */
package dev.garroren.florisboard.ime.clipboard.provider

import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import unnamed.ClipboardFilesDao
import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import androidx.room.RoomOpenDelegate as OpenDelegate
import unnamed.RoomDatabaseOpenDelegate

class ClipboardFilesDatabase_Impl : ClipboardFilesDatabase() {
  /**
   * Built once on the first filesDao() call and reused afterwards; the DAO is handed this
   * database.
   */
  private val _filesDao: Lazy<ClipboardFilesDao> = lazy {
    ClipboardFilesDao_Impl(this)
  }


  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> = mutableListOf()

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // With no shadow tables and no views, the tracker watches clipboard_files alone.
    return InvalidationTracker(this, shadowTablesMap, _viewTables, "clipboard_files")
  }

  public override fun createOpenDelegate(): OpenDelegate = RoomDatabaseOpenDelegate(this)

  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  public override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(ClipboardFilesDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun filesDao(): ClipboardFilesDao = _filesDao.value
}
