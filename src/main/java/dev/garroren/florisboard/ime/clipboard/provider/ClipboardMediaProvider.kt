package dev.garroren.florisboard.ime.clipboard.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor

/**
 * Serves the stored clipboard media (no_backup/clipboard_files, recorded in the clipboard_files
 * database) to the app that an item is pasted into, as content://[AUTHORITY]/<id>.
 */
class ClipboardMediaProvider : ContentProvider() {
    override fun onCreate(): Boolean = true

    /** The first MIME type recorded for the stored file. */
    override fun getType(uri: Uri): String? =
        ClipboardFileStorage.database(context!!).filesDao().getById(uri.lastPathSegment!!.toLong()).mimeTypes.firstOrNull()

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(ClipboardFileStorage.file(context!!, uri.lastPathSegment!!.toLong()), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        const val AUTHORITY = "com.lorrotra.type.provider.clipboard"
    }
}
