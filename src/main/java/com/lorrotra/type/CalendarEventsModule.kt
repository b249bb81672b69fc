/*
 * Exposes a React Native module that reads calendar occurrences and inserts new events through the
 * Android calendar provider. readEvents queries occurrences from one day before now to 30 days
 * after, sorted by start, and resolves an array of string-valued maps. addEvent validates the
 * times, picks a target calendar with writableCalendar, inserts the row and then calls askSync
 * with that calendar's account. Each method answers through its promise only, rejecting with a
 * short code string such as "permission", "time", "calendar" or "write". Times cross the bridge as
 * epoch-millisecond strings, and both paths build a fingerprint as "eventId:start".
 */
package com.lorrotra.type

import android.Manifest
import android.accounts.Account
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.CalendarContract
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.util.TimeZone

// Reads the upcoming calendar events and adds new ones. Both need the calendar
// permission; without it the promise is rejected with "permission".

class CalendarEventsModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * JS reaches this module under this name.
     */
    override fun getName(): String = "CalendarEvents"

    @ReactMethod
    fun readEvents(prompt: Boolean, promise: Promise) {
        // A SecurityException from the query is mapped to the same rejection, so both ways of
        // lacking access give JS one code.
        if (reactApplicationContext.checkSelfPermission(Manifest.permission.READ_CALENDAR) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            promise.reject("permission", "calendar permission is off")
            return
        }

        // DAY_MS is 86,400,000, so at now = 1,000,000,000,000 the window runs from 999,913,600,000
        // to 1,002,592,000,000; the two clock reads can differ by a few milliseconds.
        val from = System.currentTimeMillis() - DAY_MS
        val to = System.currentTimeMillis() + 30L * DAY_MS
        // The Instances URI takes begin and end as appended path segments in that order, and the
        // provider expands recurring events into one row per occurrence in that range.
        val uri = CalendarContract.Instances.CONTENT_URI.buildUpon()
        ContentUris.appendId(uri, from)
        ContentUris.appendId(uri, to)
        val out = Arguments.createArray()
        val cursor =
            try {
                reactApplicationContext.contentResolver.query(
                    uri.build(),
                    arrayOf(
                        CalendarContract.Instances.EVENT_ID,
                        CalendarContract.Instances.TITLE,
                        CalendarContract.Instances.EVENT_LOCATION,
                        CalendarContract.Instances.BEGIN,
                        CalendarContract.Instances.END,
                        CalendarContract.Instances.ALL_DAY
                    ),
                    null,
                    null,
                    "${CalendarContract.Instances.BEGIN} ASC"
                )
            } catch (_: SecurityException) {
                promise.reject("permission", "calendar permission is off")
                return
            }
        // A null cursor is treated as no events and resolves an empty array rather than rejecting.
        if (cursor == null) {
            promise.resolve(out)
            return
        }
        // use closes the cursor even if building a map throws; a column the provider lacks has
        // index -1, and every read below checks for that and falls back.
        cursor.use { returned ->
            val idIndex = returned.getColumnIndex(CalendarContract.Instances.EVENT_ID)
            val titleIndex = returned.getColumnIndex(CalendarContract.Instances.TITLE)
            val locationIndex =
                returned.getColumnIndex(CalendarContract.Instances.EVENT_LOCATION)
            val startIndex = returned.getColumnIndex(CalendarContract.Instances.BEGIN)
            val endIndex = returned.getColumnIndex(CalendarContract.Instances.END)
            val allDayIndex = returned.getColumnIndex(CalendarContract.Instances.ALL_DAY)
            // Rows skipped for an empty title do not count toward the cap, so scanning continues
            // until 60 entries are collected or the rows run out.
            while (returned.moveToNext() && out.size() < RETURN_LIMIT) {
                val title =
                    if (titleIndex >= 0) {
                        returned.getString(titleIndex).orEmpty().trim()
                    } else {
                        ""
                    }
                // Occurrences with no title after trimming are left out entirely.
                if (title.isEmpty()) continue
                // A missing id gives 0, and a missing start falls back to the window start.
                val eventId = if (idIndex >= 0) returned.getLong(idIndex) else 0L
                val start = if (startIndex >= 0) returned.getLong(startIndex) else from
                val event = Arguments.createMap()
                // Pairing the event id with this occurrence's start gives each repeat of a
                // recurring event its own value; event 42 starting at 1700000000000 gives
                // "42:1700000000000".
                event.putString("fingerprint", "$eventId:$start".take(80))
                event.putString("title", title.take(160))
                val place =
                    if (locationIndex >= 0) {
                        returned.getString(locationIndex).orEmpty().trim()
                    } else {
                        ""
                    }
                event.putString("location", place.take(160))
                event.putString("starts_at", start.toString())
                val end = if (endIndex >= 0) returned.getLong(endIndex) else 0L
                // ends_at is an empty string when the end is missing or not positive.
                event.putString("ends_at", if (end > 0L) end.toString() else "")
                // An occurrence counts as all-day only when the column exists and holds exactly 1.
                val allDay = allDayIndex >= 0 && returned.getInt(allDayIndex) == 1
                event.putBoolean("all_day", allDay)
                out.pushMap(event)
            }
        }
        promise.resolve(out)
    }

    /**
     * Start and end arrive as epoch-millisecond strings; both write and read permission are
     * required because choosing a calendar queries the calendar list.
     */
    @ReactMethod
    fun addEvent(
        title: String,
        startsAt: String,
        endsAt: String,
        location: String,
        allDay: Boolean,
        accountEmail: String,
        promise: Promise
    ) {
        val context = reactApplicationContext
        val writePermission = context.checkSelfPermission(Manifest.permission.WRITE_CALENDAR)
        if (writePermission != PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.READ_CALENDAR) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            promise.reject("permission", "calendar permission is off")
            return
        }
        // A start that does not parse or is not positive is rejected before any provider call.
        val start = startsAt.toLongOrNull() ?: 0L
        if (start <= 0L) {
            promise.reject("time", "need a start")
            return
        }
        var end = endsAt.toLongOrNull() ?: 0L
        // An end that is missing, unparseable or not after the start becomes one hour later; start
        // 1,000,000 with end "" gives 4,600,000.
        if (end <= start) end = start + 60L * 60L * 1000L

        // Querying the calendar list can throw SecurityException, which gets the same permission
        // rejection.
        val calendar =
            try {
                writableCalendar(accountEmail)
            } catch (_: SecurityException) {
                promise.reject("permission", "calendar permission is off")
                return
            }
        if (calendar == null) {
            promise.reject("calendar", "no calendar to write")
            return
        }

        // An all-day event is stored in UTC, anything timed in the phone zone.
        val tz = if (allDay) "UTC" else TimeZone.getDefault().id
        val values = ContentValues()
        values.put(CalendarContract.Events.CALENDAR_ID, calendar.id)
        // Title and location are trimmed and cut to 160 characters, the same cap readEvents
        // applies to what it returns.
        values.put(CalendarContract.Events.TITLE, title.trim().take(160))
        values.put(CalendarContract.Events.EVENT_LOCATION, location.trim().take(160))
        values.put(CalendarContract.Events.DTSTART, start)
        values.put(CalendarContract.Events.DTEND, end)
        values.put(CalendarContract.Events.ALL_DAY, if (allDay) 1 else 0)
        values.put(CalendarContract.Events.EVENT_TIMEZONE, tz)
        values.put(CalendarContract.Events.EVENT_END_TIMEZONE, tz)
        values.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED)
        values.put(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
        // The event is written with no alarm flagged.
        values.put(CalendarContract.Events.HAS_ALARM, 0)
        val inserted =
            try {
                context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            } catch (_: SecurityException) {
                promise.reject("permission", "calendar permission is off")
                return
            }
        // A null Uri from insert means the provider did not create the row.
        val inserted_ = inserted ?: return promise.reject("write", "the event was not added")
        // parseId reads the numeric id at the end of the returned Uri.
        val newId = ContentUris.parseId(inserted_)
        // The sync request comes after the insert so the account's adapter can pick up the new
        // row; askSync swallows its own failures.
        askSync(calendar)
        val out = Arguments.createMap()
        // Built the same way as in readEvents, from the new event id and the start in
        // milliseconds.
        out.putString("fingerprint", "$newId:$start".take(80))
        promise.resolve(out)
    }

    // The id to write into and the account behind it. The account travels because
    // the sync request below must name the account the event was filed into.
    // Holiday and birthday calendars are skipped; the rest are scored by account
    // type, a match with the given e-mail, primary and synced flags.
    private fun writableCalendar(accountEmail: String): WritableCalendar? {
        val projection =
            arrayOf(
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.IS_PRIMARY,
                CalendarContract.Calendars.VISIBLE,
                CalendarContract.Calendars.SYNC_EVENTS,
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL
            )
        // A null cursor returns null, which addEvent turns into the "calendar" rejection.
        val cursor =
            reactApplicationContext.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                projection,
                null,
                null,
                null
            ) ?: return null
        // The later comparison is case-insensitive as well, so lowercasing here only fixes the
        // trimmed form.
        val wantedEmail = accountEmail.trim().lowercase(java.util.Locale.US)
        return cursor.use { returned ->
            val idIndex = returned.getColumnIndex(CalendarContract.Calendars._ID)
            val accountNameIndex = returned.getColumnIndex(CalendarContract.Calendars.ACCOUNT_NAME)
            val accountTypeIndex = returned.getColumnIndex(CalendarContract.Calendars.ACCOUNT_TYPE)
            val displayNameIndex =
                returned.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
            val primaryIndex = returned.getColumnIndex(CalendarContract.Calendars.IS_PRIMARY)
            val visibleIndex = returned.getColumnIndex(CalendarContract.Calendars.VISIBLE)
            val syncIndex = returned.getColumnIndex(CalendarContract.Calendars.SYNC_EVENTS)
            val accessIndex =
                returned.getColumnIndex(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL)
            // Starting at Int.MIN_VALUE lets any surviving row win even with score 0; the strict
            // comparison below keeps the first row seen on a tie.
            var bestScore = Int.MIN_VALUE
            var bestCalendar: WritableCalendar? = null
            while (returned.moveToNext()) {
                // Without an id column no row can be chosen, so all are skipped.
                if (idIndex < 0) continue
                val access = if (accessIndex >= 0) returned.getInt(accessIndex) else 0
                // Access below contributor level cannot take writes; a missing access column reads
                // as 0 and so skips the row.
                if (access < CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR) continue
                // Hidden calendars are skipped, but a missing visible column does not exclude
                // anything.
                if (visibleIndex >= 0 && returned.getInt(visibleIndex) == 0) continue
                val account = if (accountNameIndex >= 0) returned.getString(accountNameIndex).orEmpty() else ""
                val type = if (accountTypeIndex >= 0) returned.getString(accountTypeIndex).orEmpty() else ""
                val name = if (displayNameIndex >= 0) returned.getString(displayNameIndex).orEmpty() else ""
                val lowerName = name.lowercase(java.util.Locale.US)
                // The case-sensitive contains works because the name was already lowercased.
                if (lowerName.contains("holiday", false) || lowerName.contains("birthday", false)) continue
                // Worked example: a "com.google" calendar whose account equals the given e-mail,
                // whose name equals its account, and which is primary and synced scores 100 + 80 +
                // 30 + 10 + 5 = 225; a bare local calendar scores 0.
                var score = when (type) {
                    CalendarContract.ACCOUNT_TYPE_LOCAL -> 0
                    "com.google" -> 100
                    "com.osp.app.signin" -> 40
                    else -> 20
                }
                if (wantedEmail.isNotEmpty() && account.equals(wantedEmail, ignoreCase = true)) {
                    score += 80
                }
                // This also matches when both name and account are empty.
                if (name.equals(account, ignoreCase = true)) score += 30
                if (primaryIndex >= 0 && returned.getInt(primaryIndex) == 1) score += 10
                if (syncIndex >= 0 && returned.getInt(syncIndex) == 1) score += 5
                if (score > bestScore) {
                    bestScore = score
                    bestCalendar = WritableCalendar(returned.getLong(idIndex), account, type)
                }
            }
            bestCalendar
        }
    }

    @Suppress("DEPRECATION")
    private fun askSync(calendar: WritableCalendar) {
        val accountName = calendar.accountName
        val accountType = calendar.accountType
        if (accountName.isBlank() || accountType.isBlank()) return
        // A failed sync request is ignored.
        try {
            val extras = Bundle()
            // Manual plus expedited asks the sync framework to run the sync now rather than on its
            // own schedule.
            extras.putBoolean(android.content.ContentResolver.SYNC_EXTRAS_MANUAL, true)
            extras.putBoolean(android.content.ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
            android.content.ContentResolver.requestSync(
                Account(accountName, accountType),
                CalendarContract.AUTHORITY,
                extras
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Carries the account name and type alongside the id so askSync can name the account the event
     * was filed into.
     */
    private class WritableCalendar(val id: Long, val accountName: String, val accountType: String)

    companion object {
        private const val DAY_MS = 24L * 60L * 60L * 1000L
        /**
         * Upper bound on entries readEvents returns.
         */
        private const val RETURN_LIMIT = 60
    }
}
