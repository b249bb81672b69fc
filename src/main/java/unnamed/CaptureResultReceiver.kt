package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.facebook.react.bridge.Arguments
import com.lorrotra.type.SharedStorageModule

/** Hands each chat capture result broadcast on to JS through [module] (ChatCaptureResult events). */
class CaptureResultReceiver(private val module: SharedStorageModule) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val map = Arguments.createMap()
        for (key in listOf("status", "summary", "snapshot_json", "trigger")) {
            map.putString(key, intent.getStringExtra(key) ?: "")
        }
        module.emitCaptureResult(map)
    }
}
