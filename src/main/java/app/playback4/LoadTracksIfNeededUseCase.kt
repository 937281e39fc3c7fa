/*
 * Fetches more tracks for a player context when the queue runs low and hands the playable ones to
 * the track player. loadTracksIfNeeded first checks the queue length. It then asks
 * GetTracksForPlayerContextUseCase for tracks, retrying while a response has no track with an
 * audio URI. It adds any tracks it finds; if none turn up while the player is buffering, it calls
 * the playback controller instead. execute runs this under a mutex so that calls run one after
 * another.
 */
package app.playback4

import logging.Logger2
import app.model2.Track2
import app.player.monitor.PlayerContext
import app.player.monitor.PlayerInfoStreams
import app.result.Failure
import app.result.Result
import app.result.Success
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import app.playback4.TrackPlayerAccessor as TrackPlayerOwner

class LoadTracksIfNeededUseCase(
    private val shouldLoadMoreTracksUseCase: QueueLengthObserver,
    private val getTracksForPlayerContextUseCase: GetTracksForPlayerContextUseCase,
    private val addTracksToPlayerUseCase: TrackPlayerOwner,
    private val stopUseCase: PlaybackController,
    private val trackPlayerInfoStream: PlayerInfoStreams
) {
    private val logger = Logger2("LoadTracksIfNeededUseCase")

    suspend fun loadTracksIfNeeded(playerContext: PlayerContext): Result<Unit> {
        // With more than one track in the queue playlist, for example three, it returns at once
        // without fetching.
        if (!shouldLoadMoreTracksUseCase()) {
            return Success(Unit)
        }
        var tracks = emptyList<Track2>()
        var attempt = 1
        var result = getTracksForPlayerContextUseCase.getTracksWithPlayerContext(playerContext)
        while (true) {
            when (result) {
                is Failure -> {
                    logger.error("Unable to load tracks, aborting")
                    return Failure(result.exception)
                }
                is Success ->
                    tracks = (result.value ?: emptyList()).filter { it.audioUri() != null }
            }

            // ++attempt is evaluated only when no tracks were found. It goes 2, 3, … 11, so at
            // most ten fetches run in all: the first one plus nine retries.
            if (tracks.isNotEmpty() || ++attempt > 10) {
                // got some tracks
                // or tried 10 times
                break
            }

            if (attempt > 1) {
                logger.debug("Didn't get any tracks, trying again (attempt $attempt/10)")
                // Waits two seconds before each retry, up to eighteen seconds in all when every
                // fetch comes back empty.
                delay(2_000)
            }
            result = getTracksForPlayerContextUseCase.getTracksWithPlayerContext(playerContext)
        }

        // An empty result after the last attempt still returns Success.
        if (tracks.isEmpty()) {
            logger.warn("Received a response with 0 tracks with audio.")
            // Playback is stopped only when the player is also buffering; otherwise the empty
            // result is only logged.
            if (trackPlayerInfoStream.isBuffering()) {
                logger.info("Received a response with 0 tracks while buffering, assuming out of tracks, and stopping.")
                stopUseCase.startPlayback(false)
            }
        } else {
            addTracksToPlayerUseCase.addTracks(tracks)
        }
        return Success(Unit)
    }

    // The play-with-context use case loads the first tracks under this name, and the queue monitor
    // loads more; one load runs at a time, so a context's tracks asked for twice are queued once.
    private val loadLock = kotlinx.coroutines.sync.Mutex()

    /**
     * A second caller waits for the first to finish, then runs its own queue-length check.
     */
    suspend fun execute(playerContext: PlayerContext): Result<Unit> =
        loadLock.withLock { loadTracksIfNeeded(playerContext) }
}

// The queue asks for more tracks once none is queued after the one playing.
private operator fun QueueLengthObserver.invoke(): Boolean =
    queueLength.trackPlayer.trackQueue.playlist.size() <= 1
