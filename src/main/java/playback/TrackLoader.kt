package playback

import app.analytics.ErrorTracker
import app.session.PlaylistTrackLoader

/**
 * Loads a channel's tracks through the playlist loader; a failed load goes to the error tracker.
 */
class TrackLoader(
    @JvmField val playlistTrackLoader: PlaylistTrackLoader,
    @JvmField val errorTracker: ErrorTracker,
)
