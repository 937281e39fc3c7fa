/*
 * Builds the pieces of a playback notification: a service PendingIntent made from
 * TrackPlayerService.createStopIntent, and a list of ActionEntry pairs, each pairing a playback
 * action flag with a notification action. Four entries come from createAction, which wraps a media
 * button broadcast aimed at the app's MediaButtonReceiver component. The fifth uses the stop
 * intent directly. Creating an instance also cancels every notification already shown through the
 * notification manager.
 */
package app.playback.controls

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.KeyEvent
import androidx.media.session.MediaButtonReceiver
import app.ui.text.PendingFlags
import androidx.core.app.NotificationCompat.Action as MediaAction
import com.obrezo.app.TrackPlayerService

class PlaybackNotification(val context: Context) {
    val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Request code 2 with FLAG_CANCEL_CURRENT cancels a matching earlier pending intent before
     * making this one, combined with the shared PendingFlags bits.
     */
    val contentIntent: PendingIntent = PendingIntent.getService(
        context,
        2,
        TrackPlayerService.createStopIntent(context),
        PendingFlags.flags or PendingIntent.FLAG_CANCEL_CURRENT
    )

    /**
     * Must stay below contentIntent, because Kotlin runs property initializers top to bottom and
     * the last entry reads it.
     */
    val actions = arrayListOf(
        createAction(2131231698, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS, context.getString(2132083514)),
        createAction(2131231697, PlaybackStateCompat.ACTION_PLAY, context.getString(2132083469)),
        createAction(2131231696, PlaybackStateCompat.ACTION_PAUSE, context.getString(2132083463)),
        createAction(2131231694, PlaybackStateCompat.ACTION_SKIP_TO_NEXT, context.getString(2132083395)),
        ActionEntry(8388608L, MediaAction(2131231693, context.getString(2132082937), contentIntent))
    )

    init {
        // Runs after every property initializer, so the actions are already built when old
        // notifications are cleared.
        notificationManager.cancelAll()
    }

    // Builds a media button broadcast for the given playback action; the intent is null when no receiver or key code fits.
    fun createAction(icon: Int, action: Long, title: String): ActionEntry {
        // Null when no single media button receiver can be resolved in this context; the method
        // still returns an entry, with its intent left null.
        val component = MediaButtonReceiver.getMediaButtonReceiverComponent(context)
        var intent: PendingIntent? = null
        if (component == null) {
            Log.w(
                "MediaButtonReceiver",
                "A unique media button receiver could not be found in the given context, so couldn't build a pending intent."
            )
        } else {
            // Example: ACTION_PAUSE maps to KEYCODE_MEDIA_PAUSE, while a flag not listed, such as
            // ACTION_SEEK_TO, gets 0, which the next check rejects.
            val keyCode = when (action) {
                PlaybackStateCompat.ACTION_PLAY -> KeyEvent.KEYCODE_MEDIA_PLAY
                PlaybackStateCompat.ACTION_PAUSE -> KeyEvent.KEYCODE_MEDIA_PAUSE
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT -> KeyEvent.KEYCODE_MEDIA_NEXT
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS -> KeyEvent.KEYCODE_MEDIA_PREVIOUS
                PlaybackStateCompat.ACTION_STOP -> KeyEvent.KEYCODE_MEDIA_STOP
                PlaybackStateCompat.ACTION_FAST_FORWARD -> KeyEvent.KEYCODE_MEDIA_FAST_FORWARD
                PlaybackStateCompat.ACTION_REWIND -> KeyEvent.KEYCODE_MEDIA_REWIND
                PlaybackStateCompat.ACTION_PLAY_PAUSE -> KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                else -> 0
            }
            if (keyCode == 0) {
                Log.w("MediaButtonReceiver", "Cannot build a media button pending intent with the given action: $action")
            } else {
                val buttonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
                buttonIntent.component = component
                // Only an ACTION_DOWN event is attached, so the receiver sees a single key press.
                buttonIntent.putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
                buttonIntent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
                // The key code doubles as the request code, so each action keeps a separate
                // PendingIntent with its own key event. From API 31 a mutability flag is required,
                // hence FLAG_MUTABLE there.
                intent = PendingIntent.getBroadcast(
                    context,
                    keyCode,
                    buttonIntent,
                    if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
                )
            }
        }
        // Returned in every case, even when the intent stayed null.
        return ActionEntry(action, MediaAction(icon, title, intent))
    }
}
