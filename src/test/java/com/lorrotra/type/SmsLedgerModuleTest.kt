package com.lorrotra.type

import android.Manifest
import android.content.ContentValues
import android.net.Uri
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.providers.SmsProviderStandIn
import standin.react.JsCaller
import standin.react.ReactHostStandIn
import unnamed.ModulePackage

@RunWith(RobolectricTestRunner::class)
class SmsLedgerModuleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val module = ReactHostStandIn(app, listOf(ModulePackage(1))).run {
        start()
        currentReactContext!!.getNativeModule("SmsLedger")!!
    }

    private fun sms(body: String, date: Long) {
        app.contentResolver.insert(Uri.parse("content://sms/inbox"), ContentValues().apply {
            put("address", "BANK"); put("body", body); put("date", date)
        })
    }

    private fun bodies(items: ReadableArray) = (0 until items.size()).map { items.getMap(it)!!.getString("body") }

    @Test
    fun readCandidatesKeepsRecentLedgerMessagesDeliveriesFirst() {
        Robolectric.setupContentProvider(SmsProviderStandIn::class.java, "sms")
        val now = System.currentTimeMillis()
        sms("Rs. 500 debited from your account", now - 1_000)
        sms("Your OTP is 1234 for Rs. 500 debited", now - 2_000)
        sms("Your parcel is out for delivery today", now - 3_000)
        sms("Hi, see you at 5?", now - 4_000)
        sms("Rs. 900 credited to your account", now - 40L * 24 * 3600 * 1000)

        assertEquals("permission", JsCaller.call(module, "readCandidates").also { it.await() }.errorCode)
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS)
        val items = JsCaller.call(module, "readCandidates").await() as ReadableArray
        assertEquals(listOf("Your parcel is out for delivery today", "Rs. 500 debited from your account"), bodies(items))

        // The deep read returns only deliveries older than the cursor, and says when the inbox ran out.
        val chunk = JsCaller.call(module, "readChunk", (now - 1_000).toDouble(), 1.0).await() as ReadableMap
        assertEquals(listOf("Your parcel is out for delivery today"), bodies(chunk.getArray("items")!!))
        assertEquals(true, chunk.getBoolean("exhausted"))
    }
}
