package app.playback4

import app.di2.SessionCoordinator
import app.player.monitor.PlayerRequest
import app.inapp2.ChannelPreferences
import app.result.Success
import app.result.Failure
import app.result.Result
import app.player.monitor.ChannelPlaybackRequest
import app.player.monitor.ShowEpisodePlaybackRequest
import app.player.monitor.SlugPlaybackRequest
import errors.NotFoundException
import playback.PlaylistRequest

class PlayerRequestUseCase(
    private val sessionHandler: ChannelPreferences,
    private val contentRepository: SessionCoordinator
) {
    /**
     * The request result is returned unchanged; the expanded state is checked only after a
     * success.
     */
    suspend fun loadPlayerRequest(request: PlayerRequest) =
        sessionHandler.handleRequest(request).also { if (it is Success) contentRepository.checkExpandedState() }
}

/**
 * A tune-in request through the play-content use cases (kind 15): a playlist plays again by its
 * slug, as a link to it plays. They hold no lookup of a channel by its key or of an episode by its
 * ids, so those requests fail as not found, and the caller logs them.
 */
private suspend fun ChannelPreferences.handleRequest(request: PlayerRequest): Result<Any?> =
    when (request) {
        is SlugPlaybackRequest -> playPlaylist(PlaylistRequest(request.playlistSlug))
        is ChannelPlaybackRequest -> Failure(NotFoundException("channel with key '${request.channelKey}'"))
        is ShowEpisodePlaybackRequest ->
            Failure(NotFoundException("episode ${request.episodeId} on channel ${request.channelId}"))
    }
