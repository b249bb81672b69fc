package dev.garroren.florisboard.ime.clipboard.provider

import android.net.Uri
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

public class ClipboardHistoryDao_Impl public constructor(
  private val __db: RoomDatabase,
) : ClipboardHistoryDao {
  private val __converters: Converters = Converters()

  private val __insertAdapterOfClipboardItem: EntityInsertAdapter<ClipboardItem> =
      object : EntityInsertAdapter<ClipboardItem>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `clipboard_history` (`_id`,`type`,`text`,`uri`,`creationTimestampMs`,`isPinned`,`mimeTypes`,`is_sensitive`,`is_remote_device`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ClipboardItem) {
      statement.bindLong(1, entity.id)
      bindColumns(statement, entity, 2)
    }
  }

  private val __updateAdapterOfClipboardItem: EntityDeleteOrUpdateAdapter<ClipboardItem> =
      object : EntityDeleteOrUpdateAdapter<ClipboardItem>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `clipboard_history` SET `type` = ?,`text` = ?,`uri` = ?,`creationTimestampMs` = ?,`isPinned` = ?,`mimeTypes` = ?,`is_sensitive` = ?,`is_remote_device` = ? WHERE `_id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ClipboardItem) {
      bindColumns(statement, entity, 1)
      statement.bindLong(9, entity.id)
    }
  }

  private val __deleteAdapterOfClipboardItem: EntityDeleteOrUpdateAdapter<ClipboardItem> =
      object : EntityDeleteOrUpdateAdapter<ClipboardItem>() {
    protected override fun createQuery(): String = "DELETE FROM `clipboard_history` WHERE `_id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ClipboardItem) {
      statement.bindLong(1, entity.id)
    }
  }

  /** Binds every column but `_id`, starting at parameter [first]. */
  private fun bindColumns(statement: SQLiteStatement, entity: ClipboardItem, first: Int) {
    statement.bindLong(first, entity.type.value.toLong())
    val _text: String? = entity.text
    if (_text == null) statement.bindNull(first + 1) else statement.bindText(first + 1, _text)
    val _uri: String? = entity.uri?.toString()
    if (_uri == null) statement.bindNull(first + 2) else statement.bindText(first + 2, _uri)
    statement.bindLong(first + 3, entity.creationTimestampMs)
    statement.bindLong(first + 4, if (entity.isPinned) 1L else 0L)
    statement.bindText(first + 5, __converters.mimeTypesToString(entity.mimeTypes))
    statement.bindLong(first + 6, if (entity.isSensitive) 1L else 0L)
    statement.bindLong(first + 7, if (entity.isRemoteDevice) 1L else 0L)
  }

  public override fun insert(vararg items: ClipboardItem): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfClipboardItem.insertAndReturnIdsList(_connection, items)
  }

  public override fun update(vararg items: ClipboardItem): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfClipboardItem.handleMultiple(_connection, items)
  }

  public override fun delete(vararg items: ClipboardItem): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfClipboardItem.handleMultiple(_connection, items)
  }

  public override fun getAll(): List<ClipboardItem> {
    val _sql: String = "SELECT `clipboard_history`.`_id` AS `_id`, `clipboard_history`.`type` AS `type`, `clipboard_history`.`text` AS `text`, `clipboard_history`.`uri` AS `uri`, `clipboard_history`.`creationTimestampMs` AS `creationTimestampMs`, `clipboard_history`.`isPinned` AS `isPinned`, `clipboard_history`.`mimeTypes` AS `mimeTypes`, `clipboard_history`.`is_sensitive` AS `is_sensitive`, `clipboard_history`.`is_remote_device` AS `is_remote_device` FROM clipboard_history"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<ClipboardItem> = mutableListOf()
        while (_stmt.step()) {
          val _typeValue: Int = _stmt.getLong(1).toInt()
          // An unknown stored type aborts the read instead of guessing a kind.
          val _type: ItemType = ItemType.entries.first { it.value == _typeValue }
          val _text: String? = if (_stmt.isNull(2)) null else _stmt.getText(2)
          val _uri: Uri? = if (_stmt.isNull(3)) null else Uri.parse(_stmt.getText(3))
          _result.add(ClipboardItem(_stmt.getLong(0), _type, _text, _uri, _stmt.getLong(4),
              _stmt.getLong(5).toInt() != 0, __converters.stringToMimeTypes(_stmt.getText(6)),
              _stmt.getLong(7).toInt() != 0, _stmt.getLong(8).toInt() != 0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAllUnpinned(): Unit = execute("DELETE FROM clipboard_history WHERE NOT isPinned")

  public override fun deleteAll(): Unit = execute("DELETE FROM clipboard_history")

  private fun execute(_sql: String): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
