/*
 * Playlist counterpart of the channel source. readSample posts a playlist listen event, and skipTo
 * loads the playlist's history as sorted entries, running each fetcher through D with a DelayUnit
 * and unwrapping the result. The interface parameter named channelId carries the playlist id
 * throughout this class.
 */
package dratadex

import api.trackvotes.CombinedApi as ApiService
import app.analytics.ErrorTracker
import app.media.source.ExtendedSuspendSource
import app.core2.CodeUtils
import app.model2.DrataDexEntry
import app.sort.MultiSortComparator
import com.facebook.appevents.D
import app.mapping.toTrack
import app.outcome.unwrap
import logging.Logger2
import app.timeout.DelayUnit
import app.result.Failure
import app.result.Result
import app.result.Success

class RemotePlaylistDrataDexDataSource(
    val apiService: ApiService,
    private val crashAnalytics: ErrorTracker
) : ExtendedSuspendSource {
    private val logger = Logger2("RemotePlaylistDrataDexDataSource")

    override suspend fun readSample(channelId: Long, entry: DrataDexEntry) {
        val trackId = entry.track.id
        // Failures are logged and tracked under a playlistId key, then swallowed because the
        // method returns nothing.
        D(DelayUnit.LONG) { RemotePlaylistHistoryRangeFetcher(this, channelId, trackId).fetch() }.unwrap()
            .also { result ->
                if (result is Failure) {
                    logger.error("Error posting playlist track changed event", result.throwable)
                    crashAnalytics.trackError(
                        result.throwable,
                        mapOf("playlistId" to "$channelId", "trackId" to "$trackId"),
                        "RemotePlaylistDrataDexDataSource - addItem"
                    )
                }
            }
    }

    override suspend fun skipTo(channelId: Long): Result<List<DrataDexEntry>> {
        val trackDtos = D(DelayUnit.SHORT) { RemotePlaylistHistoryFetcher(this, channelId).fetch() }.unwrap()
        val entryList = when (trackDtos) {
            is Success -> {
                Success(
                    trackDtos.value
                        .map { dto -> DrataDexEntry(dto.playedAt, dto.playedAt, dto.track.toTrack()) }
                        .sortedWith(MultiSortComparator(5))
                )
            }
            is Failure -> CodeUtils.wrapError(trackDtos.throwable, "exception", trackDtos.throwable)
        }
        // Only failures are tracked, and the Result is returned either way.
        if (entryList is Failure) {
            crashAnalytics.trackError(
                entryList.throwable,
                mapOf("playlistId" to "$channelId"),
                "RemotePlaylistDrataDexDataSource - getHistory"
            )
        }
        return entryList
    }
}
