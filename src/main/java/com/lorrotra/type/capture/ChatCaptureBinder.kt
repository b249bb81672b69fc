package com.lorrotra.type.capture

import android.content.Context
import android.os.Binder
import android.os.IBinder
import android.os.Parcel

/**
 * What [ChatCaptureGatewayService] hands out. A [CAPTURE] call carries the message limit, the
 * trigger and a callback binder, which gets the snapshot JSON back in a one-way [RESULT] call.
 */
class ChatCaptureBinder(private val context: Context) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != CAPTURE) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        val limit = data.readInt()
        val trigger = data.readString().orEmpty()
        val callback = data.readStrongBinder()
        val json = ChatCapture.capture(context, trigger, limit).toJsonString()
        val out = Parcel.obtain()
        try {
            out.writeInterfaceToken(DESCRIPTOR)
            out.writeString(json)
            callback.transact(RESULT, out, null, IBinder.FLAG_ONEWAY)
        } finally {
            out.recycle()
        }
        return true
    }

    companion object {
        const val DESCRIPTOR = "com.lorrotra.type.capture.ChatCaptureBinder"
        const val CAPTURE = FIRST_CALL_TRANSACTION
        const val RESULT = FIRST_CALL_TRANSACTION
    }
}
