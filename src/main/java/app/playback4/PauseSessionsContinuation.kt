/*
 * Pauses what is playing for the channel: first the ads manager or the player, then any connected
 * cast session, and finally it stops the session when stopCast is set.
 */
package app.playback4

import app.cast.CastProvider
import app.session.ChannelPreferences
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlinx.coroutines.CoroutineScope

class PauseSessionsContinuation(
    private val holder: ChannelPreferences,
    private val stopCast: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While onPlayerStatusUpdate.active is active, only the ads manager is paused and playing
        // is cleared, and the player is left untouched; if there is no manager, nothing is paused
        // in this branch.
        if (holder.onPlayerStatusUpdate.active.isActive()) {
            val ads = holder.adsManagerHolder
            val manager: AdsManager? = ads.adsManager
            if (manager != null) {
                ads.playing = false
                manager.pause()
            }
        } else {
            holder.player.pause()
        }
        // The cast pause is independent of the branch above; a null remote client skips the pause,
        // but the message is still logged.
        if ((holder.castProvider.isCastConnected())) {
            val provider: CastProvider = holder.castProvider
            val log = provider.logger
            val message: String = "pause: pausing cast session"
            log.i(message)
            val client: RemoteMediaClient? = provider.remoteMediaClient()
            client?.pause()
        }
        // Stopping comes last, after both the local and the cast pause have been issued.
        if (stopCast) {
            holder.sessionStopper.stop()
        }
    }
}
