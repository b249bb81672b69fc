package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The automatic migrations of the clipboard history database: from version 2 it adds the
 * is_sensitive column, from version 3 the is_remote_device column, both defaulting to 0.
 */
class ClipboardHistoryMigration(startVersion: Int = 3) : Migration(startVersion, startVersion + 1) {
    override fun migrate(connection: SQLiteConnection) {
        val column = if (startVersion == 2) "is_sensitive" else "is_remote_device"
        connection.execSQL("ALTER TABLE `clipboard_history` ADD COLUMN `$column` INTEGER NOT NULL DEFAULT 0")
    }
}
