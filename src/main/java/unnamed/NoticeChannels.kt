package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.lorrotra.type.MainApplication

/** Creates the app's notification channels (Android 8+; creating one again only renames it). */
object NoticeChannels {
    @JvmStatic
    fun create(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannel(
            NotificationChannel(MainApplication.ROOM_NOTICE_CHANNEL, "Room notices", NotificationManager.IMPORTANCE_DEFAULT),
        )
    }
}
