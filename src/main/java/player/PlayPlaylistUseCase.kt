package player

import app.lambda.PlayWithContextUseCase
import app.playback4.PlaybackRequestCoroutine2
import app.playback4.TrackLookupCoroutine
import app.player.monitor.PlayerContextWithContent
import app.result.Result
import app.vote.PlaylistRepository
import catalog.Playlist
import logging.Logger2
import result.Outcome

/**
 * Plays a playlist as the media session plays a channel, through the play-with-context use case:
 * the playlist's tracks are loaded into the player, which plays them.
 * The playlist is fetched by id ([PlaybackRequestCoroutine2]) or by slug ([TrackLookupCoroutine])
 * from [serviceHolder]; a playlist the catalogue does not know is not an error: the caller is told
 * false.
 */
class PlayPlaylistUseCase(
    @JvmField val serviceHolder: PlaylistRepository,
    private val playWithContextUseCase: PlayWithContextUseCase,
) : PlayerHolder {

    private val logger = Logger2("PlayPlaylistUseCase")

    override suspend fun playPlaylist(playlistId: Long): Outcome = fetchPlayerStatus(playlistId)

    /** Plays the playlist with this id as a tune-in; true once it plays. */
    suspend fun fetchPlayerStatus(playlistId: Long): Result<Boolean> =
        PlaybackRequestCoroutine2(this, playlistId, true).run()

    override suspend fun startPlaylist(slug: String): Outcome = TrackLookupCoroutine(this, slug).run()

    /**
     * Plays the playlist as the player's context. A tune-in to another playlist, or to one that
     * is no longer playing, starts it anew; one already playing plays on where it is.
     */
    suspend fun syncPlaylist(playlist: Playlist, tuneIn: Boolean): Result<Boolean> {
        logger.debug("playPlaylist: $playlist, tune in: $tuneIn")
        return playWithContextUseCase.playWithContext(PlayerContextWithContent(playlist), tuneIn).map { true }
    }
}
