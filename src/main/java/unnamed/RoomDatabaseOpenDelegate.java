/*
 * Serves as the Room open delegate for three databases, and the variant set by the constructor
 * picks the table each method works on. createAllTables builds that one table, an index on _id,
 * and room_master_table holding the identity hash that was passed to the super constructor.
 * onValidateSchema builds the expected TableInfo and compares it with the live schema read from
 * the connection. onOpen hands the connection to the concrete database's initOnOpen, and
 * onPostMigrate drops FTS sync triggers in every variant.
 */
package unnamed;

import dev.garroren.florisboard.ime.clipboard.provider.ClipboardFilesDatabase_Impl;
import dev.garroren.florisboard.ime.clipboard.provider.ClipboardHistoryDatabase_Impl;
import dev.garroren.florisboard.ime.dictionary.FlorisUserDictionaryDatabase_Impl;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class RoomDatabaseOpenDelegate extends RoomOpenDelegate {

    // 0 = clipboard files, 1 = clipboard history, 2 = user dictionary
    public final int variant;
    /**
     * Stored as the common RoomDatabase type and cast back in onOpen. The cast matches because
     * each constructor sets this field and variant together.
     */
    public final RoomDatabase database;

    /**
     * Schema version 4. The first hash is the identity hash that createAllTables writes into
     * room_master_table for variant 1, so the two strings must stay identical.
     */
    public RoomDatabaseOpenDelegate(ClipboardHistoryDatabase_Impl impl) {
        super(4, "1dd181d116dcb4530fb5b33451ea9ab5", "0f7568cb1262ba30e47ddd79cf4a0fd9");
        variant = 1;
        this.database = impl;
    }

    /**
     * Version 1. Its identity hash must equal the value inserted in the default branch of
     * createAllTables.
     */
    public RoomDatabaseOpenDelegate(FlorisUserDictionaryDatabase_Impl impl) {
        super(1, "787af4a2df15bf9d2c0597519d3fb273", "05cefaa2ca48ee295706d67fbf846687");
        variant = 2;
        this.database = impl;
    }

    /**
     * Version 2. Its identity hash must equal the value inserted for case 0 of createAllTables.
     */
    public RoomDatabaseOpenDelegate(ClipboardFilesDatabase_Impl impl) {
        super(2, "dc886df9792fe6b6ad532cc7aa7c4a84", "9a851e97156ab634a6e1e98d115240e2");
        variant = 0;
        this.database = impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // The constructors set only 0, 1 or 2, so the default branch in this and every later
        // switch handles the user dictionary (variant 2).
        switch (variant) {
            case 0: {
                // Each column list here must stay in step with the TableInfo.Column entries for the same
                // table in onValidateSchema, or validation fails on a freshly created database.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `clipboard_files` (`_id` INTEGER NOT NULL, `_display_name` TEXT NOT NULL, `_size` INTEGER NOT NULL, `orientation` INTEGER NOT NULL, `mimeTypes` TEXT NOT NULL, PRIMARY KEY(`_id`))");
                // The index is non-unique and ascending on _id; onValidateSchema expects exactly
                // this index name and column.
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_clipboard_files__id` ON `clipboard_files` (`_id`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed key 42 keeps a single row, so running this again
                // replaces the hash rather than adding a second row.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dc886df9792fe6b6ad532cc7aa7c4a84')");
                return;
            }
            case 1: {
                // The DEFAULT 0 clauses on is_sensitive and is_remote_device must match the "0"
                // default values checked for these columns during validation.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `clipboard_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `text` TEXT, `uri` TEXT, `creationTimestampMs` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `mimeTypes` TEXT NOT NULL, `is_sensitive` INTEGER NOT NULL DEFAULT 0, `is_remote_device` INTEGER NOT NULL DEFAULT 0)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_clipboard_history__id` ON `clipboard_history` (`_id`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1dd181d116dcb4530fb5b33451ea9ab5')");
                return;
            }
            default: {
                // locale and shortcut have no NOT NULL constraint, which matches their
                // notNull=false entries in validation.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `words` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `frequency` INTEGER NOT NULL, `locale` TEXT, `shortcut` TEXT)");
                SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_words__id` ON `words` (`_id`)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '787af4a2df15bf9d2c0597519d3fb273')");
                return;
            }
        }
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        switch (variant) {
            case 0: {
                // Only the entity table is dropped. SQLite removes the table's index with it, and
                // room_master_table is left in place.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `clipboard_files`");
                return;
            }
            case 1: {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `clipboard_history`");
                return;
            }
            default: {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `words`");
                return;
            }
        }
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        // No variant needs extra work after creation, so every branch returns immediately.
        switch (variant) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        switch (variant) {
            case 0: {
                ((ClipboardFilesDatabase_Impl) database).initOnOpen(connection);
                return;
            }
            case 1: {
                ((ClipboardHistoryDatabase_Impl) database).initOnOpen(connection);
                return;
            }
            default: {
                ((FlorisUserDictionaryDatabase_Impl) database).initOnOpen(connection);
                return;
            }
        }
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // No variant needs work before migration; every branch is a no-op.
        switch (variant) {
            case 0: {
                return;
            }
            case 1: {
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        switch (variant) {
            case 0: {
                // This call is identical in all three branches and runs once migration finishes.
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            }
            case 1: {
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            }
            default: {
                DBUtil.dropFtsSyncTriggers(connection);
                return;
            }
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        switch (variant) {
            case 0: {
                // LinkedHashMap keeps insertion order, which only affects how the Expected text
                // prints. Map equality in the comparison does not depend on order.
                Map<String, TableInfo.Column> _columnsClipboardFiles = new LinkedHashMap<String, TableInfo.Column>();
                // The primary key position (fourth argument) is 1 only for _id, the primary key column; the
                // rest pass 0.
                _columnsClipboardFiles.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                // The last argument 1 marks each column as defined by the entity.
                _columnsClipboardFiles.put("_display_name", new TableInfo.Column("_display_name", "TEXT", true, 0, null, 1));
                _columnsClipboardFiles.put("_size", new TableInfo.Column("_size", "INTEGER", true, 0, null, 1));
                _columnsClipboardFiles.put("orientation", new TableInfo.Column("orientation", "INTEGER", true, 0, null, 1));
                _columnsClipboardFiles.put("mimeTypes", new TableInfo.Column("mimeTypes", "TEXT", true, 0, null, 1));
                // No foreign keys are declared, so the live table must also report none.
                Set _foreignKeysClipboardFiles = new LinkedHashSet<>();
                Set<TableInfo.Index> _indicesClipboardFiles = new LinkedHashSet<TableInfo.Index>();
                // Mirrors the CREATE INDEX in createAllTables: a non-unique index on _id,
                // ascending.
                _indicesClipboardFiles.add(new TableInfo.Index("index_clipboard_files__id", false, List.of("_id"), List.of("ASC")));
                TableInfo _infoClipboardFiles = new TableInfo("clipboard_files", _columnsClipboardFiles, _foreignKeysClipboardFiles, _indicesClipboardFiles);
                // If the table is missing or differs in any column, index or foreign key, equals
                // is false and a failed result is returned.
                TableInfo _existingClipboardFiles = TableInfo.read(connection, "clipboard_files");
                if (!_infoClipboardFiles.equals(_existingClipboardFiles)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found schemas for comparison.
                    return new ValidationResult(false, "clipboard_files(dev.garroren.florisboard.ime.clipboard.provider.ClipboardFileInfo).\n Expected:\n" + _infoClipboardFiles + "\n Found:\n" + _existingClipboardFiles);
                }
                return new ValidationResult(true, null);
            }
            case 1: {
                Map<String, TableInfo.Column> _columnsClipboardHistory = new LinkedHashMap<String, TableInfo.Column>();
                _columnsClipboardHistory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsClipboardHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                // text and uri pass notNull=false because their CREATE TABLE columns lack NOT
                // NULL.
                _columnsClipboardHistory.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsClipboardHistory.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, 1));
                _columnsClipboardHistory.put("creationTimestampMs", new TableInfo.Column("creationTimestampMs", "INTEGER", true, 0, null, 1));
                _columnsClipboardHistory.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, 1));
                _columnsClipboardHistory.put("mimeTypes", new TableInfo.Column("mimeTypes", "TEXT", true, 0, null, 1));
                // The default is the string "0", matching DEFAULT 0 in the CREATE TABLE statement;
                // a different default text fails the comparison.
                _columnsClipboardHistory.put("is_sensitive", new TableInfo.Column("is_sensitive", "INTEGER", true, 0, "0", 1));
                _columnsClipboardHistory.put("is_remote_device", new TableInfo.Column("is_remote_device", "INTEGER", true, 0, "0", 1));
                Set _foreignKeysClipboardHistory = new LinkedHashSet<>();
                Set<TableInfo.Index> _indicesClipboardHistory = new LinkedHashSet<TableInfo.Index>();
                _indicesClipboardHistory.add(new TableInfo.Index("index_clipboard_history__id", false, List.of("_id"), List.of("ASC")));
                TableInfo _infoClipboardHistory = new TableInfo("clipboard_history", _columnsClipboardHistory, _foreignKeysClipboardHistory, _indicesClipboardHistory);
                TableInfo _existingClipboardHistory = TableInfo.read(connection, "clipboard_history");
                if (!_infoClipboardHistory.equals(_existingClipboardHistory)) {
                    return new ValidationResult(false, "clipboard_history(dev.garroren.florisboard.ime.clipboard.provider.ClipboardItem).\n Expected:\n" + _infoClipboardHistory + "\n Found:\n" + _existingClipboardHistory);
                }
                return new ValidationResult(true, null);
            }
            default: {
                Map<String, TableInfo.Column> _columnsWords = new LinkedHashMap<String, TableInfo.Column>();
                _columnsWords.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsWords.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
                _columnsWords.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, 1));
                // locale and shortcut are nullable here, in step with the words table definition.
                _columnsWords.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, 1));
                _columnsWords.put("shortcut", new TableInfo.Column("shortcut", "TEXT", false, 0, null, 1));
                Set _foreignKeysWords = new LinkedHashSet<>();
                Set<TableInfo.Index> _indicesWords = new LinkedHashSet<TableInfo.Index>();
                _indicesWords.add(new TableInfo.Index("index_words__id", false, List.of("_id"), List.of("ASC")));
                TableInfo _infoWords = new TableInfo("words", _columnsWords, _foreignKeysWords, _indicesWords);
                TableInfo _existingWords = TableInfo.read(connection, "words");
                // Returns failure with both schemas in the message whenever the live words table
                // differs from the expected one.
                if (!_infoWords.equals(_existingWords)) {
                    return new ValidationResult(false, "words(dev.garroren.florisboard.ime.dictionary.UserDictionaryEntry).\n Expected:\n" + _infoWords + "\n Found:\n" + _existingWords);
                }
                return new ValidationResult(true, null);
            }
        }
    }
}
