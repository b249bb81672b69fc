package com.lorrotra.type

import android.Manifest
import android.content.ContentValues
import android.provider.CalendarContract
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.providers.CalendarProviderStandIn
import standin.react.JsCaller
import standin.react.ReactHostStandIn
import unnamed.ModulePackage

@RunWith(RobolectricTestRunner::class)
class CalendarEventsModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val module = ReactHostStandIn(app, listOf(ModulePackage(0))).run {
        start()
        currentReactContext!!.getNativeModule("CalendarEvents")!!
    }

    private fun calendar(account: String, type: String, name: String) {
        app.contentResolver.insert(CalendarContract.Calendars.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Calendars.ACCOUNT_NAME, account)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, type)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
        })
    }

    @Test
    fun addEventFilesIntoTheBestCalendarAndReadEventsListsIt() {
        Robolectric.setupContentProvider(CalendarProviderStandIn::class.java, CalendarContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        calendar("me", CalendarContract.ACCOUNT_TYPE_LOCAL, "me")
        calendar("me@example.com", "com.google", "Holidays in India")
        calendar("me@example.com", "com.google", "Work")
        val start = System.currentTimeMillis() + 3_600_000

        val added = JsCaller.call(module, "addEvent", " Dentist ", start.toString(), "", "Main St", false, "ME@example.com")
            .await() as ReadableMap
        assertEquals("1:$start", added.getString("fingerprint"))
        app.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(3L, it.getLong(it.getColumnIndexOrThrow(CalendarContract.Events.CALENDAR_ID)))
        }

        val events = JsCaller.call(module, "readEvents", false).await() as ReadableArray
        assertEquals(1, events.size())
        val event = events.getMap(0)!!
        assertEquals(listOf("Dentist", "Main St", (start + 3_600_000).toString(), false),
            listOf(event.getString("title"), event.getString("location"), event.getString("ends_at"), event.getBoolean("all_day")))
    }
}
