/*
 * Reads, writes and deletes clipboard_files rows for ClipboardFileInfo, mapping each column to a
 * field by hand. Inserts go through one prepared adapter. Reads either build ClipboardFileInfo
 * objects from a statement or return a raw Cursor for callers that want the columns directly. The
 * shared Converters instance turns the mimeTypes list into one text column on insert and back into
 * a list on read. Each statement-based method closes its statement in a finally block, while the
 * Cursor methods leave closing to the caller.
 */
package dev.garroren.florisboard.ime.clipboard.provider

import android.database.Cursor
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint")
public class ClipboardFilesDao_Impl public constructor(
  private val __db: RoomDatabase,
) : ClipboardFilesDao {
  /**
   * Shared by the insert adapter and both row readers, so the text written by mimeTypesToString is
   * the text that stringToMimeTypes later parses.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfClipboardFileInfo: EntityInsertAdapter<ClipboardFileInfo> =
      object : EntityInsertAdapter<ClipboardFileInfo>() {
    // OR ABORT makes a row whose _id already exists fail with a constraint error instead of
    // replacing the stored row.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `clipboard_files` (`_id`,`_display_name`,`_size`,`orientation`,`mimeTypes`) VALUES (?,?,?,?,?)"

    // Placeholders are numbered from 1 in the column order of createQuery. Orientation is widened
    // to Long because integers bind as 64-bit values.
    protected override fun bind(statement: SQLiteStatement, entity: ClipboardFileInfo) {
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.displayName)
      statement.bindLong(3, entity.size)
      statement.bindLong(4, entity.orientation.toLong())
      val _tmp: String = __converters.mimeTypesToString(entity.mimeTypes)
      statement.bindText(5, _tmp)
    }
  }

  /**
   * All given rows are inserted by one adapter call inside a write transaction. An empty vararg
   * inserts nothing.
   */
  public override fun insert(vararg clipboardFileInfos: ClipboardFileInfo): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfClipboardFileInfo.insert(_connection, clipboardFileInfos)
  }

  /**
   * Never returns null: if no row has this id, error() throws IllegalStateException.
   */
  public override fun getById(uid: Long): ClipboardFileInfo {
    val _sql: String = "SELECT * FROM clipboard_files WHERE _id == (?)"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, uid)
        // SELECT * leaves the column order to the table, so each index is looked up by name, and a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "_id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "_display_name")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "_size")
        val _columnIndexOfOrientation: Int = getColumnIndexOrThrow(_stmt, "orientation")
        val _columnIndexOfMimeTypes: Int = getColumnIndexOrThrow(_stmt, "mimeTypes")
        val _result: ClipboardFileInfo
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpOrientation: Int
          // The column holds a 64-bit integer that toInt() narrows, so a stored value outside the
          // Int range would wrap.
          _tmpOrientation = _stmt.getLong(_columnIndexOfOrientation).toInt()
          val _tmpMimeTypes: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMimeTypes)
          _tmpMimeTypes = __converters.stringToMimeTypes(_tmp)
          _result = ClipboardFileInfo(_tmpId,_tmpDisplayName,_tmpSize,_tmpOrientation,_tmpMimeTypes)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'dev.garroren.florisboard.ime.clipboard.provider.ClipboardFileInfo'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The returned Cursor is still open after this returns, and the caller must close it.
   */
  public override fun getCursorById(uid: Long): Cursor {
    val _sql: String = "SELECT * FROM clipboard_files WHERE _id == (?)"
    // The 1 is the number of bound arguments and matches the single ? that uid fills.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, uid)
    return __db.query(_statement)
  }

  /**
   * For the projection "_id, _size" the query becomes SELECT `_id`, `_size` FROM clipboard_files
   * WHERE _id == (?). A backtick inside a name is doubled within its quotes. The caller closes the
   * returned Cursor.
   */
  public override fun getCursorByIdWithColumns(uid: Long, projection: String): Cursor {
    // Column names cannot be bound, so each comma-separated name is quoted as an identifier.
    val _sql: String = "SELECT ${projection.split(',').joinToString { "`" + it.trim().replace("`", "``") + "`" }} FROM clipboard_files WHERE _id == (?)"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, uid)
    return __db.query(_statement)
  }

  public override fun getAll(): List<ClipboardFileInfo> {
    val _sql: String = "SELECT `clipboard_files`.`_id` AS `_id`, `clipboard_files`.`_display_name` AS `_display_name`, `clipboard_files`.`_size` AS `_size`, `clipboard_files`.`orientation` AS `orientation`, `clipboard_files`.`mimeTypes` AS `mimeTypes` FROM clipboard_files"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // These fixed positions hold because the SELECT above names the five columns explicitly
        // and in this order.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfDisplayName: Int = 1
        val _columnIndexOfSize: Int = 2
        val _columnIndexOfOrientation: Int = 3
        val _columnIndexOfMimeTypes: Int = 4
        val _result: MutableList<ClipboardFileInfo> = mutableListOf()
        // An empty table leaves the loop at once and returns an empty list rather than an error.
        while (_stmt.step()) {
          val _item: ClipboardFileInfo
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpDisplayName: String
          _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpOrientation: Int
          _tmpOrientation = _stmt.getLong(_columnIndexOfOrientation).toInt()
          val _tmpMimeTypes: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfMimeTypes)
          _tmpMimeTypes = __converters.stringToMimeTypes(_tmp)
          _item = ClipboardFileInfo(_tmpId,_tmpDisplayName,_tmpSize,_tmpOrientation,_tmpMimeTypes)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * If no row matches the id, the statement changes nothing and throws no error.
   */
  public override fun delete(id: Long): Unit {
    val _sql: String = "DELETE FROM clipboard_files WHERE _id == (?)"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
