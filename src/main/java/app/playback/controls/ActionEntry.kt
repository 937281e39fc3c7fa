package app.playback.controls

import androidx.core.app.NotificationCompat

/**
 * A notification button kept with the playback action (a PlaybackStateCompat.ACTION_* bit, or the
 * app's own bit for the service's button) that it sends.
 */
data class ActionEntry(val actionMask: Long, val action: NotificationCompat.Action)
