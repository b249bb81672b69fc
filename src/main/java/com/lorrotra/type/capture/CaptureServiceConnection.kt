package com.lorrotra.type.capture

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Client side of [ChatCaptureGatewayService]: once connected it asks for a capture and hands the
 * snapshot to [onResult], once. A failed call or a lost service gives [fallback].
 */
class CaptureServiceConnection(
    private val limit: Int,
    private val trigger: String,
    private val fallback: ChatSnapshot,
    private val onResult: (ChatSnapshot) -> Unit,
) : ServiceConnection {
    private val done = AtomicBoolean(false)

    private val callback = object : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code != ChatCaptureBinder.RESULT) return super.onTransact(code, data, reply, flags)
            data.enforceInterface(ChatCaptureBinder.DESCRIPTOR)
            finish(ChatSnapshot.fromJsonString(data.readString()))
            return true
        }
    }

    private fun finish(snapshot: ChatSnapshot) {
        if (done.compareAndSet(false, true)) onResult(snapshot)
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        if (service == null) return finish(fallback)
        val data = Parcel.obtain()
        try {
            data.writeInterfaceToken(ChatCaptureBinder.DESCRIPTOR)
            data.writeInt(limit)
            data.writeString(trigger)
            data.writeStrongBinder(callback)
            service.transact(ChatCaptureBinder.CAPTURE, data, null, IBinder.FLAG_ONEWAY)
        } catch (e: RemoteException) {
            finish(fallback)
        } finally {
            data.recycle()
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) = finish(fallback)
}
