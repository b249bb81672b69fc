/*
 * Concrete FlorisUserDictionaryDatabase whose WordDao is a WordReaderWriter built lazily over this
 * database, with no migrations, no converter needs and a tracker on the words table only.
 */
package dev.garroren.florisboard.ime.dictionary

import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import androidx.room.RoomOpenDelegate as OpenDelegate
import unnamed.RoomDatabaseOpenDelegate
import unnamed.WordDao

class FlorisUserDictionaryDatabase_Impl : FlorisUserDictionaryDatabase() {
  /**
   * The WordReaderWriter is created on the first wordDao() call and then shared.
   */
  private val _wordDao: Lazy<WordDao> = lazy {
    WordReaderWriter(this)
  }


  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> = mutableListOf()

  /**
   * This overrides wordDao from DatabaseHandle, since the abstract base declares none.
   */
  public override fun wordDao(): WordDao = _wordDao.value

  public override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, shadowTablesMap, _viewTables, "words")
  }

  public override fun createOpenDelegate(): OpenDelegate = RoomDatabaseOpenDelegate(this)

  public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  public override fun getRequiredTypeConverterClasses(): MutableMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Registered with an empty converter list, so WordDao needs no type converters.
    _typeConvertersMap.put(WordDao::class, emptyList())
    return _typeConvertersMap
  }
}
