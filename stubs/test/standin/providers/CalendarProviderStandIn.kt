// Stand-in for the phone's calendar provider (CalendarContract) for tests: in-memory calendars and events, and
// instances as one occurrence per event that overlaps the asked window (/instances/when/<begin>/<end>).
package standin.providers

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.CalendarContract

class CalendarProviderStandIn : ContentProvider() {
    private val db: SQLiteDatabase by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL(
                "CREATE TABLE Calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_name TEXT, account_type TEXT, " +
                    "calendar_displayName TEXT, isPrimary INTEGER, visible INTEGER DEFAULT 1, sync_events INTEGER, calendar_access_level INTEGER)",
            )
            execSQL(
                "CREATE TABLE Events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER, title TEXT, eventLocation TEXT, " +
                    "dtstart INTEGER, dtend INTEGER, allDay INTEGER, eventTimezone TEXT, eventEndTimezone TEXT, " +
                    "eventStatus INTEGER, availability INTEGER, hasAlarm INTEGER)",
            )
        }
    }

    override fun onCreate(): Boolean = true

    private fun table(uri: Uri): String = uri.pathSegments.first().replaceFirstChar { it.uppercase() }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        if (table(uri) != "Instances") return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder)
        val (begin, end) = uri.pathSegments.takeLast(2)
        val columns = projection ?: arrayOf(CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.BEGIN)
        val out = MatrixCursor(columns)
        db.rawQuery(
            "SELECT _id, title, eventLocation, dtstart, dtend, allDay FROM Events WHERE dtstart < ? AND dtend > ? ORDER BY dtstart",
            arrayOf(end, begin),
        ).use { c ->
            while (c.moveToNext()) {
                val row = mapOf(
                    CalendarContract.Instances.EVENT_ID to c.getLong(0), CalendarContract.Instances.TITLE to c.getString(1),
                    CalendarContract.Instances.EVENT_LOCATION to c.getString(2), CalendarContract.Instances.BEGIN to c.getLong(3),
                    CalendarContract.Instances.END to c.getLong(4), CalendarContract.Instances.ALL_DAY to c.getInt(5),
                )
                out.addRow(columns.map { row[it] })
            }
        }
        return out
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, db.insert(table(uri), null, values))

    override fun getType(uri: Uri): String? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
