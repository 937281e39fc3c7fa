/*
 * Builds the player's display info and recent-track list for a track. The lock-state holder is set
 * first with the title, the artist, URLs formatted at 640 and 120 from the default URL, the
 * station name, the live flag and the duration. Then the current context's play history is
 * fetched, mapped to PremiumAdSlot entries (marked playing when the id matches) and published to
 * the refresh holder.
 */
package app.player

import app.model2.PremiumAdSlot
import app.model2.Track2
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.PlayerContextWithContent
import org.joda.time.DateTime
import org.joda.time.Duration
import app.result.Success
import app.format.ContentAvailabilityFormatter
import app.follow.FollowSyncPair

internal suspend fun PlayerViewModel.loadListeningHistory(track: Track2?) {
    if (track == null) return
    val currentTrackPlayerSource = playerContextUseCase.contextHolder.current()
    val isPlaying = isPlayingLiveUseCase.repository.isPlayingLive()
    val stationName = currentTrackPlayerSource?.contextTitle()
    val programImageUrl = ContentAvailabilityFormatter.formatUrl(640, track.defaultUrl)
    val programTitle = ContentAvailabilityFormatter.formatUrl(120, track.defaultUrl)
    // A missing length counts as zero, giving a zero-period duration string and 0 milliseconds.
    val trackDuration = track.length ?: Duration.ZERO
    val duration = periodFormatter.print(trackDuration.toPeriod())
    val trackDurationInMilliseconds =
        trackDuration.millis.toInt()
    mutableLockState.value = TrackDisplayInfo(
        track.title,
        track.displayArtist,
        programImageUrl,
        programTitle,
        stationName,
        isPlaying,
        duration,
        trackDurationInMilliseconds
    )

    val trackPlayHistory = when (currentTrackPlayerSource) {
        is AlbumPlaybackSource -> {
            val playHistory =
                (playerLogger.delegate as FollowSyncPair).primarySource.skipTo(currentTrackPlayerSource.channel.id)
            // Any non-Success result returns here, so the lock state set above stays while the
            // history list is not refreshed.
            if (playHistory is Success<*>) playHistory.value else return
        }

        is PlayerContextWithContent -> {
            val playHistory =
                (playerStateFlow?.delegate as FollowSyncPair).secondarySource.getPlaylistHistory(currentTrackPlayerSource.playlist.id)
            if (playHistory is Success<*>) playHistory.value else return
        }

        else -> emptyList()
    }

    val recentTrackList = trackPlayHistory.orEmpty()
        .reversed()
        .filter { it.track != null }
        .map {
            val recentTrack = it.track!!
            val isPlaying = recentTrack.id == track.id
            logger.log(
                "${recentTrack.title} is currently playing: [$isPlaying], starts at: [${it.started}]"
            )
            // The start is multiplied by 1000, so 1_700_000_000 becomes 1_700_000_000_000 ms; a
            // null start passes null to DateTime, which Joda reads as now.
            PremiumAdSlot(
                DateTime(it.started?.times(1000)),
                recentTrack,
                isPlaying
            )
        }
    val lastRecentTrackInList = recentTrackList.lastOrNull()
    // Only the final entry is compared, so the list is published unchanged when the current track
    // is already last.
    if (lastRecentTrackInList != null &&
        lastRecentTrackInList.track?.id == track.id
    ) {
        mutableRefresh.value = recentTrackList
    } else {
        // The current track is not in the history yet, so it is appended as playing
        val recentTracks =
            recentTrackList + PremiumAdSlot(
                DateTime(DateTime.now().millis),
                track,
                true
            )

        mutableRefresh.value = recentTracks
    }
}
