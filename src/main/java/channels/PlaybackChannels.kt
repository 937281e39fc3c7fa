package channels

import android.app.NotificationChannel
import android.app.NotificationManager

/** The notification channel the playback notification is posted on (API 26 on). */
object PlaybackChannels {
    /** The id the notification builder names. */
    const val CHANNEL_ID = "PlaybackService.NotificationChannelId"

    /** The channel when it was already created; null before the first notification. */
    @JvmStatic
    fun existing(notificationManager: NotificationManager): NotificationChannel? =
        notificationManager.getNotificationChannel(CHANNEL_ID)

    /**
     * Runs before [create] each time the channel is missing; the platform's channel needs nothing
     * set up ahead of it, so nothing happens here.
     */
    @JvmStatic
    fun prepare() {
    }

    /** Low importance: the playback notification shows without a sound or a heads-up. */
    @JvmStatic
    fun create(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)
}
