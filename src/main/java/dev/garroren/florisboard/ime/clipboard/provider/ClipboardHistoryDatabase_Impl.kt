/*
 * Concrete ClipboardHistoryDatabase that supplies a lazily built history DAO, two migrations, a
 * tracker over clipboard_history alone and RoomDatabaseOpenDelegate for opening; it is the only
 * database here that declares migrations.
 */
package dev.garroren.florisboard.ime.clipboard.provider

import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import unnamed.ClipboardHistoryDao
import unnamed.ClipboardHistoryMigration
import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import androidx.room.RoomOpenDelegate as OpenDelegate
import unnamed.RoomDatabaseOpenDelegate

class ClipboardHistoryDatabase_Impl : ClipboardHistoryDatabase() {
  /**
   * Created on the first historyDao() call and reused for the life of the database.
   */
  private val _historyDao: Lazy<ClipboardHistoryDao> = lazy {
    ClipboardHistoryDao_Impl(this)
  }


  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
    // Migrations are returned in the order added, first the one built with argument 2, then the
    // default one; neither needs an AutoMigrationSpec, since none is required.
    val autoMigrations: MutableList<Migration> = mutableListOf()
    autoMigrations.add(ClipboardHistoryMigration(2))
    autoMigrations.add(ClipboardHistoryMigration())
    return autoMigrations
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // With no shadow tables and no views, only clipboard_history is watched.
    return InvalidationTracker(this, shadowTablesMap, _viewTables, "clipboard_history")
  }

  public override fun createOpenDelegate(): OpenDelegate = RoomDatabaseOpenDelegate(this)

  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  public override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ClipboardHistoryDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun historyDao(): ClipboardHistoryDao = _historyDao.value
}
