package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.obrezo.app.R

/**
 * The notification channels the app's services post to. The download channel is made on first
 * use, quietly, since its notification is updated every second while downloads run.
 */
class NotificationHelper(private val context: Context) {
    val downloadChannelId: String
        get() {
            val manager = context.getSystemService(NotificationManager::class.java)!!
            if (manager.getNotificationChannel(DOWNLOAD_CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(
                        DOWNLOAD_CHANNEL_ID,
                        context.getString(R.string.offline_download_notification_title),
                        NotificationManager.IMPORTANCE_LOW,
                    )
                )
            }
            return DOWNLOAD_CHANNEL_ID
        }

    private companion object {
        const val DOWNLOAD_CHANNEL_ID = "offline_downloads"
    }
}
