package player

import app.inapp2.ChannelPreferences
import app.playback4.SetPlayerContextUseCase
import app.player.monitor.PlayerContextWithContent
import app.result.Failure
import app.result.Result
import app.result.Success
import app.vote.PlaylistRepository
import catalog.Playlist
import logging.Logger2
import result.Outcome

/**
 * Plays a playlist as the media session plays a channel: the playlist becomes the player's
 * context and playback resumes; the queue monitor loads its tracks once the context changes.
 */
class PlayPlaylistUseCase(
    private val playlistRepository: PlaylistRepository,
    private val setPlayerContextUseCase: SetPlayerContextUseCase,
    private val resumePlaybackUseCase: ChannelPreferences,
) : PlayerHolder {

    private val logger = Logger2("PlayPlaylistUseCase")

    override suspend fun playPlaylist(playlistId: Long): Outcome = play(playlistRepository.getPlaylist(playlistId))

    override suspend fun startPlaylist(slug: String): Outcome = play(playlistRepository.getPlaylistBySlug(slug))

    // A playlist the catalogue does not know is not an error: the caller is told false.
    private suspend fun play(result: Result<Playlist?>): Outcome {
        val playlist = when (result) {
            is Success -> result.value
            is Failure -> return Failure(result.exception)
        }
        if (playlist == null) {
            return Success(false)
        }
        logger.debug("playPlaylist: $playlist")
        setPlayerContextUseCase.setPlayerContext(PlayerContextWithContent(playlist))
        resumePlaybackUseCase.resumePlayback(true)
        return Success(true)
    }
}
