package app.playback2

import android.os.Build
import android.support.v4.media.session.PlaybackStateCompat
import com.obrezo.app.R
import com.obrezo.app.TrackPlayerService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Updates the playback state actions: play or pause, channel surfing and the match genre custom action.
 */
class ChannelSurfingStateUpdater(
    private val service: TrackPlayerService,
    private val builder: PlaybackStateCompat.Builder,
) {
    /**
     * Action bits follow PlaybackStateCompat: 0x2 is ACTION_PAUSE and 0x4 is ACTION_PLAY. Exactly
     * one of them ends up set.
     */
    suspend fun run() {
        // Offer play while nothing is playing, pause otherwise
        var playPauseAction = 0x2L
        // While casting, the cast player is the source of truth. The local player status would be
        // stale.
        if (service.castStateProvider.castState.isCasting()) {
            if (!service.castPlayer.isPlaying()) playPauseAction = 0x4L
        } else {
            val playerStatus = service.playerStatusProvider.currentStatus()
            // A null status counts as not playing, so play is offered.
            if (playerStatus?.isPlaying != true) playPauseAction = 0x4L
        }

        // Channel surfing buttons, not offered while play is offered before Android 13
        if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && playPauseAction and 0x4L == 0x4L)) {
            if (service.shouldShowChannelSurfingButtonsUseCase.invoke()) {
                playPauseAction = playPauseAction or 0x30L
            }
        }

        // 0x10800 is ACTION_PLAY_FROM_SEARCH (0x800) plus ACTION_PREPARE_FROM_SEARCH (0x10000).
        // These are always offered.
        var actions = 0x10800L or playPauseAction

        // Update the match genre custom action if necessary
        if (actions and 0x4L == 0x4L) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // Before Android 13 the 0x800000 bit is set in the action mask instead of adding a
                // custom action. For example, play gives 0x4 or 0x810800 = 0x810804.
                actions = playPauseAction or 0x810800L
            } else {
                val matchGenreAction: String = service.getString(R.string.action_channel_surfing_match_channel)
                val customSurfingActionBuilder =
                    PlaybackStateCompat.CustomAction.Builder(
                        "8388608",
                        matchGenreAction,
                        R.drawable.ic_match_genre_black_25dp,
                    ).build()
                builder.addCustomAction(customSurfingActionBuilder)
            }
        }

        builder.setActions(actions)
        // Set before the state is published, so the flag is already in place when controllers
        // react to it.
        service.isHandlingNextPrevious = true

        // The media session is updated on the main thread.
        withContext(Dispatchers.Main) {
            service.mediaSession.setPlaybackState(builder.build())
        }

        service.notifyStateChanged()
    }
}
