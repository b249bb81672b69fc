package dev.garroren.florisboard.ime.clipboard.provider

import android.content.ClipData
import android.content.Context
import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** Kind of a clipboard history entry; [value] is what the type column stores. */
enum class ItemType(val value: Int) {
    TEXT(1),
    IMAGE(2),
    VIDEO(3),
}

/** Row of clipboard_history: one copied text, or a media item stored in the files database. */
@Entity(tableName = "clipboard_history", indices = [Index("_id")])
data class ClipboardItem(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    val id: Long = 0,
    val type: ItemType,
    val text: String?,
    val uri: Uri?,
    val creationTimestampMs: Long,
    val isPinned: Boolean = false,
    val mimeTypes: List<String>,
    @ColumnInfo(name = "is_sensitive", defaultValue = "0")
    val isSensitive: Boolean = false,
    @ColumnInfo(name = "is_remote_device", defaultValue = "0")
    val isRemoteDevice: Boolean = false,
) {
    /** The item as system clip data, for pasting and for syncing to the system clipboard. */
    fun toClipData(context: Context): ClipData = when (type) {
        ItemType.TEXT -> ClipData.newPlainText(null, text)
        else -> ClipData.newUri(context.contentResolver, null, uri)
    }

    /** Frees what the item holds outside the history table: the stored file of a media item. */
    fun close(context: Context) {
        if (type != ItemType.TEXT && uri != null) {
            ClipboardFileStorage.delete(context, uri)
        }
    }

    companion object {
        fun text(text: String, isSensitive: Boolean = false, isRemoteDevice: Boolean = false) = ClipboardItem(
            type = ItemType.TEXT,
            text = text,
            uri = null,
            creationTimestampMs = System.currentTimeMillis(),
            mimeTypes = listOf("text/plain"),
            isSensitive = isSensitive,
            isRemoteDevice = isRemoteDevice,
        )
    }
}
