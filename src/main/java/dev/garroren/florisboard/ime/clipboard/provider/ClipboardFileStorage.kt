package dev.garroren.florisboard.ime.clipboard.provider

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.room.Room
import java.io.File

/**
 * Keeps copies of copied media under no_backup/clipboard_files, one file per id, and their details in
 * the clipboard_files database, so a history item outlives the app that shared it.
 */
object ClipboardFileStorage {
    @Volatile
    private var database: ClipboardFilesDatabase? = null

    @Synchronized
    fun database(context: Context): ClipboardFilesDatabase = database
        ?: Room.databaseBuilder(context.applicationContext, ClipboardFilesDatabase::class.java, "clipboard_files")
            .fallbackToDestructiveMigration(true)
            // ClipboardMediaProvider.getType answers on its caller's thread, the main one included.
            .allowMainThreadQueries()
            .build().also { database = it }

    private fun dir(context: Context) = File(context.noBackupFilesDir, "clipboard_files").apply { mkdirs() }

    /** The stored copy with [id]. */
    fun file(context: Context, id: Long) = File(dir(context), id.toString())

    /** Copies the content behind [uri] and records it; returns the [ClipboardMediaProvider] uri of the stored copy. */
    fun cloneUri(context: Context, uri: Uri, mimeTypes: List<String>): Uri {
        val id = System.currentTimeMillis()
        var displayName = uri.lastPathSegment ?: id.toString()
        var orientation = 0
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }
                    ?.let { cursor.getString(it) }?.let { displayName = it }
                cursor.getColumnIndex("orientation").takeIf { it >= 0 }?.let { orientation = cursor.getInt(it) }
            }
        }
        val file = file(context, id)
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        database(context).filesDao().insert(ClipboardFileInfo(id, displayName, file.length(), orientation, mimeTypes))
        return Uri.parse("content://${ClipboardMediaProvider.AUTHORITY}/$id")
    }

    /** Removes a stored copy and its record; a uri that is not a stored copy is left alone. */
    fun delete(context: Context, uri: Uri) {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return
        if (uri.authority != ClipboardMediaProvider.AUTHORITY) return
        file(context, id).delete()
        database(context).filesDao().delete(id)
    }
}
