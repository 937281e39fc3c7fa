package notification

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The settings of the playback notification channel: the notification only shows what plays, so
 * the channel neither lights, badges, vibrates nor sounds.
 */
object ChannelSettings {
    @JvmStatic
    fun setDescription(channel: NotificationChannel, description: String) {
        channel.description = description
    }

    @JvmStatic
    fun configureLights(channel: NotificationChannel) {
        channel.enableLights(false)
    }

    @JvmStatic
    fun configureBadge(channel: NotificationChannel) {
        channel.setShowBadge(false)
    }

    @JvmStatic
    fun configureVibration(channel: NotificationChannel) {
        channel.enableVibration(false)
    }

    @JvmStatic
    fun setVibrationPattern(channel: NotificationChannel, pattern: LongArray) {
        channel.vibrationPattern = pattern
    }

    @JvmStatic
    fun configureSound(channel: NotificationChannel) {
        channel.setSound(null, null)
    }

    @JvmStatic
    fun register(notificationManager: NotificationManager, channel: NotificationChannel) {
        notificationManager.createNotificationChannel(channel)
    }
}
