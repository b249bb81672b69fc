package com.lorrotra.type

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import java.io.IOException

// Reads the phone's SMS inbox on-device for the money ledger and hands the
// matching messages to JS.
//
// Two reads:
//   1. readCandidates -- the RECENT window (newest-first), bounded by a scan
//      budget and per-type quotas.
//   2. readChunk -- the DEEP history, newest-first in small chunks that
//      continue from a (date, id) keyset cursor (not a row offset).
//
// The filter here is generous (money + logistics hints).
class SmsLedgerModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String = "SmsLedger"

  @ReactMethod
  @Throws(IOException::class)
  fun readCandidates(promise: Promise) {
    val ctx: Context = reactApplicationContext
    if (ctx.checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
      promise.reject("permission", "sms permission is off")
      return
    }
    val cutoff = System.currentTimeMillis() - WINDOW_MS
    val out = Arguments.createArray()
    ctx.contentResolver.query(
      Uri.parse("content://sms/inbox"),
      arrayOf("_id", "address", "body", "date"),
      "date > ?",
      arrayOf(cutoff.toString()),
      "date DESC"
    )?.use { c ->
      val iid = c.getColumnIndex("_id")
      val iaddr = c.getColumnIndex("address")
      val ibody = c.getColumnIndex("body")
      val idate = c.getColumnIndex("date")
      var scanned = 0
      // Scans the newest SCAN_LIMIT rows in the window. Delivery and payment
      // rows each get their own PAGE_LIMIT quota; delivery rows come first in
      // the result.
      val delivery = ArrayList<WritableMap>()
      val payments = ArrayList<WritableMap>()
      // The scan budget counts every row read, matching or not. So at most SCAN_LIMIT rows are
      // examined even if few of them match.
      while (c.moveToNext() && scanned < SCAN_LIMIT) {
        scanned++
        val body = if (ibody >= 0) (c.getString(ibody) ?: "") else ""
        if (!looksLikeLedger(body)) continue
        val item = Arguments.createMap().apply {
          // The fingerprint is the provider's _id as text. It is empty if the column is missing.
          putString("fingerprint", (if (iid >= 0) c.getLong(iid).toString() else "").take(80))
          putString("sender", ((if (iaddr >= 0) c.getString(iaddr) else "") ?: "").take(80))
          putString("body", body.take(500))
          putString("received_at", (if (idate >= 0) c.getLong(idate) else 0L).toString())
        }
        if (isDelivery(body)) {
          if (delivery.size < PAGE_LIMIT) delivery.add(item)
        } else if (payments.size < PAGE_LIMIT) {
          payments.add(item)
        }
        // Stop early once both quotas are full, because further rows could not be added.
        if (delivery.size >= PAGE_LIMIT && payments.size >= PAGE_LIMIT) break
      }
      // Delivery rows go out before payment rows, whatever their dates. Each group stays
      // newest-first.
      for (item in delivery) out.pushMap(item)
      for (item in payments) out.pushMap(item)
    }
    promise.resolve(out)
  }

  // One chunk of the DEEP history: scans up to CHUNK rows strictly OLDER than
  // the keyset cursor (before, beforeId), newest-first, and returns the
  // logistics ones. Each result's oldest/oldestId is the cursor for the next
  // call; `exhausted` is set once the inbox runs out.
  // keyset = date < c.date OR (date == c.date AND _id < c.id).
  @ReactMethod
  @Throws(IOException::class)
  fun readChunk(before: Double, beforeId: Double, promise: Promise) {
    val ctx: Context = reactApplicationContext
    if (ctx.checkSelfPermission(Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
      promise.reject("permission", "sms permission is off")
      return
    }
    // JS passes numbers as Double. Millisecond timestamps and row ids stay exact below 2^53, and
    // toLong drops any fraction.
    val bd = before.toLong()
    val bi = beforeId.toLong()
    val out = Arguments.createArray()
    ctx.contentResolver.query(
      Uri.parse("content://sms/inbox"),
      arrayOf("_id", "address", "body", "date"),
      "date < ? OR (date = ? AND _id < ?)",
      arrayOf(bd.toString(), bd.toString(), bi.toString()),
      "date DESC, _id DESC"
    )?.use { c ->
      val iid = c.getColumnIndex("_id")
      val iaddr = c.getColumnIndex("address")
      val ibody = c.getColumnIndex("body")
      val idate = c.getColumnIndex("date")
      var scanned = 0
      var lastDate = 0L
      var lastId = 0L
      var sawAll = true
      while (c.moveToNext()) {
        // The check comes before counting. Reaching a row past CHUNK proves older rows remain, so
        // exhausted stays false. If exactly CHUNK rows remain, the loop ends on its own and
        // reports exhausted.
        if (scanned >= CHUNK) { sawAll = false; break }
        scanned++
        val d = if (idate >= 0) c.getLong(idate) else 0L
        val id = if (iid >= 0) c.getLong(iid) else 0L
        // Rows with no usable date do not move the cursor. The next call continues from the last
        // dated row.
        if (d > 0) { lastDate = d; lastId = id }
        val body = if (ibody >= 0) (c.getString(ibody) ?: "") else ""
        // The deep read keeps only logistics messages. Payment-only rows are scanned but not
        // returned.
        if (!isDelivery(body) || !looksLikeLedger(body)) continue
        out.pushMap(Arguments.createMap().apply {
          putString("fingerprint", id.toString().take(80))
          putString("sender", ((if (iaddr >= 0) c.getString(iaddr) else "") ?: "").take(80))
          putString("body", body.take(500))
          putString("received_at", d.toString())
        })
      }
      // The cursor is the last row scanned, not the last one returned. Filtered-out rows are never
      // read again.
      promise.resolve(chunkResult(out, lastDate, lastId, scanned, sawAll))
      return
    }
    // A null cursor from the provider is reported as an exhausted empty chunk with a zero cursor.
    promise.resolve(chunkResult(out, 0L, 0L, 0, true))
  }

  private fun chunkResult(
    items: WritableArray,
    oldest: Long,
    oldestId: Long,
    scanned: Int,
    exhausted: Boolean
  ): WritableMap {
    val res = Arguments.createMap()
    res.putArray("items", items)
    // Longs are sent as strings so the JS side gets the exact value rather than a rounded double.
    res.putString("oldest", oldest.toString())
    res.putString("oldestId", oldestId.toString())
    res.putInt("scanned", scanned)
    res.putBoolean("exhausted", exhausted)
    return res
  }

  private fun looksLikeLedger(body: String): Boolean {
    // Bodies shorter than 12 characters are never treated as ledger messages.
    if (body.length < 12) return false
    // Delivery wording is checked before OTP. A shipping SMS that mentions a code is still kept,
    // while an OTP with payment words is dropped.
    if (DELIVERY.containsMatchIn(body)) return true
    if (OTP.containsMatchIn(body)) return false
    return PAYMENT.containsMatchIn(body)
  }

  // Logistics/order SMS.
  private fun isDelivery(body: String): Boolean = DELIVERY.containsMatchIn(body)

  companion object {
    // The L suffix keeps the math in Long. 30 days is 2,592,000,000 ms, which would overflow Int.
    private const val WINDOW_MS = 30L * 24 * 60 * 60 * 1000 // 30 days
    // Per-type cap on the rows readCandidates returns.
    private const val PAGE_LIMIT = 40
    // Scan budget: the newest N messages in the window.
    private const val SCAN_LIMIT = 300
    // Deep-read chunk size.
    private const val CHUNK = 40
    private val OTP = Regex("(?i)\\b(otp|one[- ]time password|verification code)\\b")
    // Order/logistics wording in the message body.
    private val DELIVERY = Regex("(?i)(out for delivery|\\bdelivered\\b|shipment|\\bawb\\b|waybill|consignment|your package|your parcel|dispatched|\\bshipped\\b|in transit|arriving today|arriving tomorrow|delivery agent|\\d{3}-\\d{7}-\\d{7})")
    private val PAYMENT = Regex("(?i)(₹|\\binr\\b|\\brs\\.?\\s*\\d|debited|credited|refund)")
  }
}
