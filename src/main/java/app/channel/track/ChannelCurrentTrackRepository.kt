package app.channel.track

import api.trackvotes.CombinedApi as ObreZoApi
import app.timeout.DelayUnit
import logging.Logger2
import app.mapping.toTrack
import app.outcome.unwrap
import app.model2.ChannelCurrentTrack
import app.playlist.cache.CurrentTracksError
import app.playlist.cache.CurrentTracksLoaded
import app.playlist.cache.CurrentTracksState
import app.result.Failure
import app.result.Result
import app.result.Success
import com.facebook.appevents.D

/**
 * Repository for retrieving current tracks from all or specific channels
 */
class ChannelCurrentTrackRepositoryImpl(private val api: ObreZoApi) {
    private val logger = Logger2("ChannelCurrentTrackRepositoryImpl")

    /**
     * Fetches from API current track for a specific channel id
     *
     * @param channelId the channel id to retrieve its current track
     * @param highPriority selects the tiny delay unit instead of the default one
     *
     * @return [Result] with the current track if no errors occurred
     */
    suspend fun fetchCurrentTrack(channelId: Long, highPriority: Boolean): Result<ChannelCurrentTrack> {
        // High priority only shortens the delay unit passed to D; the request itself is the same.
        val delay = if (highPriority) DelayUnit.TINY else DelayUnit.DEFAULT

        return when (val result = D(delay, {
            api.getCurrentTrackOnChannel(channelId)
        }).unwrap()) {
            is Success -> {
                // A missing track in the response maps to a null track, not a failure, so callers
                // must handle a null track on success.
                val dto = result.value
                Success(
                    ChannelCurrentTrack(
                        dto.channelId,
                        dto.channelKey,
                        dto.track?.toTrack()
                    )
                )
            }
            is Failure -> {
                // The failure is logged and its error passed on unchanged, so callers see the
                // original cause.
                logger.error("Error while retrieving current track for channel id " + channelId, result.error)
                Failure(result.error)
            }
        }
    }

    /**
     * Fetches current tracks from API, associated to each channel that currently has API data
     *
     * @return [CurrentTracksState] with a list of all current tracks if no errors occurred
     */
    suspend fun fetchCurrentTracks(): CurrentTracksState = when (val result = api.getCurrentlyPlaying()) {
        is Success -> CurrentTracksLoaded(
            result.value.map { track ->
                ChannelCurrentTrack(
                    track.channelId,
                    track.channelKey,
                    track.track?.toTrack()
                )
            }
        )
        is Failure -> {
            // The error detail is only logged; callers get the single CurrentTracksError state
            // with no cause attached.
            logger.error("Error while retrieving current tracks", result.error)
            CurrentTracksError
        }
    }
}
