package app.player

import app.result.Failure
import app.player.PlaybackState as PlayerDisplayState

/**
 * The player's play/pause button: a player playing or buffering pauses, a locked one (or one
 * showing an ad or the premium offer) answers as its lock icon does, and a stopped one plays what
 * it holds, else the default content. [fromUI] tells the expanded player's button from the
 * collapsed bar's.
 */
internal suspend fun PlayerViewModel.playOrPause(fromUI: Boolean) {
    when (updatePlayerStatus()) {
        PlayerDisplayState.PLAYING, PlayerDisplayState.BUFFERING -> {
            val result = togglePlaybackUseCase.togglePlayback(true)
            if (result is Failure) {
                postError(result.error)
            }
        }

        PlayerDisplayState.LOCKED, PlayerDisplayState.FULL_AD_RUNNING, PlayerDisplayState.PREMIUM_UPSELL ->
            lockIconTapped(fromUI)

        else -> playCurrentContent()
    }
}
