/*
 * Describes one clipboard file as a row of the clipboard_files table and as a kotlinx-serializable
 * value. The list of mime types sits in a single column that needs a converter.
 */
package dev.garroren.florisboard.ime.clipboard.provider

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Entity(
    tableName = "clipboard_files",
)
@Serializable
data class ClipboardFileInfo(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: Long,
    @ColumnInfo(name = "_display_name")
    val displayName: String,
    @ColumnInfo(name = "_size")
    val size: Long,
    @ColumnInfo(name = "orientation")
    val orientation: Int,
    @ColumnInfo(name = "mimeTypes")
    val mimeTypes: List<String>,
)
