package player

import app.inapp2.ChannelPreferences
import app.playback4.PlaybackRequestCoroutine2
import app.playback4.SetPlayerContextUseCase
import app.playback4.TrackLookupCoroutine
import app.player.monitor.PlayerContextWithContent
import app.result.Result
import app.result.Success
import app.vote.PlaylistRepository
import catalog.Playlist
import logging.Logger2
import result.Outcome

/**
 * Plays a playlist as the media session plays a channel: the playlist becomes the player's
 * context and playback resumes; the queue monitor loads its tracks once the context changes.
 * The playlist is fetched by id ([PlaybackRequestCoroutine2]) or by slug ([TrackLookupCoroutine])
 * from [serviceHolder]; a playlist the catalogue does not know is not an error: the caller is told
 * false.
 */
class PlayPlaylistUseCase(
    @JvmField val serviceHolder: PlaylistRepository,
    private val setPlayerContextUseCase: SetPlayerContextUseCase,
    private val resumePlaybackUseCase: ChannelPreferences,
) : PlayerHolder {

    private val logger = Logger2("PlayPlaylistUseCase")

    override suspend fun playPlaylist(playlistId: Long): Outcome = fetchPlayerStatus(playlistId)

    /** Plays the playlist with this id as a tune-in; true once it plays. */
    suspend fun fetchPlayerStatus(playlistId: Long): Result<Boolean> =
        PlaybackRequestCoroutine2(this, playlistId, true).run()

    override suspend fun startPlaylist(slug: String): Outcome = TrackLookupCoroutine(this, slug).run()

    /**
     * Makes the playlist the player's context and plays it. A tune-in always starts the playlist
     * anew; otherwise the playlist that already is the player's context plays on where it is.
     */
    suspend fun syncPlaylist(playlist: Playlist, tuneIn: Boolean): Result<Boolean> {
        logger.debug("playPlaylist: $playlist, tune in: $tuneIn")
        val current = setPlayerContextUseCase.contextHolder.current() as? PlayerContextWithContent
        if (tuneIn || current?.playlist?.id != playlist.id) {
            setPlayerContextUseCase.setPlayerContext(PlayerContextWithContent(playlist))
        }
        resumePlaybackUseCase.resumePlayback(true)
        return Success(true)
    }
}
