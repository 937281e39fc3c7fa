/*
 * Starts playback depending on the current state. An album context plays its channel. Missing
 * track status plays default content. Otherwise play() runs only if the player isn't already
 * trying to play. Failures from the first two branches are posted as errors.
 */
package app.player

import app.player.monitor.AlbumPlaybackSource
import app.result.Failure

internal suspend fun PlayerViewModel.playCurrentContent() {
    val currentPlaybackSource = getPlayerContextUseCase().repository.getCurrentContext()
    val trackPlayerInfo = getTrackPlayerInfoStream().getStatus()
    if (currentPlaybackSource is AlbumPlaybackSource) {
        val result =
            playChannelUseCase.playChannel(currentPlaybackSource.channel.id)
        if (result is Failure) {
            postError(result.error)
        }
    } else if (trackPlayerInfo == null) {
        val result = playDefaultContentUseCase.execute()
        if (result is Failure) {
            postError(result.error)
        }
    } else {
        if (!trackPlayerInfo.isTryingToPlay) {
            playUseCase.play()
        }
    }
}
