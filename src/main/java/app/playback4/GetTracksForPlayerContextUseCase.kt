/*
 * Turns a player context into the list of tracks to play, choosing the source by the context's
 * runtime type. Album-source contexts get a routine: the next one after the routine they already
 * carry, or the channel's routine if they carry none. The routine is written back through the
 * holder, and its tracks are returned. Playlist contexts return their playlist routine's tracks
 * and store nothing. Show-episode contexts return copies of the episode's tracks. Any other
 * context gives Success(null). Failures are logged and passed on as a new Failure carrying the
 * same exception.
 */
package app.playback4

import logging.Logger2
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.PlayerContext
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.ShowEpisodePlayerContext
import app.model2.RadioRoutine
import app.model2.Track2
import app.result.Result
import app.result.Success
import app.result.Failure

class GetTracksForPlayerContextUseCase(
    private val getRoutineForChannelUseCase: GetRoutineForChannelUseCase,
    private val getRoutineForPlaylistUseCase: GetRoutineForPlaylistUseCase,
    private val getNextRoutineForRoutineUseCase: GetNextRoutineForRoutineUseCase,
    private val updatePlayerContextWithRoutineUseCase: PlayerContextHolder
) {
    private val logger = Logger2("GetTracksForPlayerContextUseCase")

    suspend fun getTracksForPlayerContext(playerContext: PlayerContext): Result<List<Track2>?> {
        return when (playerContext) {
            is AlbumPlaybackSource -> {
                // A player context that already carries a routine continues with the next routine.
                if (playerContext.routine != null) {
                    // This branch and the channel branch both go through
                    // applyRoutineToPlayerContext, so the stored context moves on to the routine
                    // just fetched.
                    return applyRoutineToPlayerContext(getNextRoutineForRoutineUseCase(playerContext.routine))
                } else {
                    val listenContextChannel = playerContext.channel
                    applyRoutineToPlayerContext(getRoutineForChannelUseCase.getRoutineForChannel(listenContextChannel.id))
                }
            }
            is PlayerContextWithContent -> {
                val playlistId = playerContext.playlist.id
                // The playlist routine is not written back to the holder, so playlist contexts
                // carry no routine between loads.
                when (val result = getRoutineForPlaylistUseCase.getRoutineForPlaylist(playlistId)) {
                    is Success -> Success(result.value.tracks as List<Track2>)
                    is Failure -> {
                        logger.error("Failed to get routine for playlist", result.exception)
                        Failure(result.exception)
                    }
                }
            }
            is ShowEpisodePlayerContext -> {
                val tracks = playerContext.episode.tracks
                // An episode with no tracks yields Success(null) rather than an empty list, the
                // same result an unrecognised context gives.
                if (tracks.isNotEmpty()) {
                    // Each track is copied with the context's type as its player context.
                    Success(tracks.map { Track2.copy(it as Track2, playerContext.type, null, 4) })
                } else {
                    Success(null)
                }
            }
            else -> Success(null)
        }
    }

    /**
     * Re-stamps tracks from getTracksForPlayerContext. For example, if the context's type is X, a
     * returned track tagged Y is copied with X, and tracks already tagged X are kept as they are.
     * A null list stays null and a Failure passes through unchanged.
     */
    suspend fun getTracksWithPlayerContext(playerContext: PlayerContext): Result<List<Track2>?> =
        when (val result = getTracksForPlayerContext(playerContext)) {
            is Failure -> Failure(result.exception)
            is Success -> Success(result.value?.map { if(it.playerContext != playerContext.type) { Track2.copy(it, playerContext.type, null, 4)  }  else { it } })
        }

    suspend fun applyRoutineToPlayerContext(result: Result<RadioRoutine>): Result<List<Track2>?> =
        when (result) {
            is Success -> {
                val routine = result.value
                // The context is read from the holder, not from the caller. The routine is stored
                // only when the holder's current context is an album source; for any other current
                // context the tracks are still returned but nothing is stored.
                val playerContext = updatePlayerContextWithRoutineUseCase.getPlayerContextUseCase()
                if (playerContext is AlbumPlaybackSource) {
                    // Replaces the stored context with one that keeps its channel and options but
                    // carries the new routine. The next album load then asks for the routine after
                    // this one.
                    updatePlayerContextWithRoutineUseCase.setPlayerContextUseCase.invoke(
                        AlbumPlaybackSource(
                            playerContext.channel,
                            playerContext.options,
                            routine
                        )
                    )
                }
                Success(routine.tracks as List<Track2>)
            }
            is Failure -> {
                logger.error("Error getting routine", result.exception)
                Failure(result.exception)
            }
        }


}
