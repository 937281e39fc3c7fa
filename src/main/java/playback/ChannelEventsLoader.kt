package playback

import app.analytics.ErrorTracker
import app.session.PlaylistTrackLoader
import app.shows.ForgetEventsMarkedSkippedUseCase
import events.GetCurrentConsecutiveEventsForChannelUseCase
import preferences.PreferenceStore

/**
 * Loads a channel's events before it plays: the events running now, less those marked skipped.
 */
class ChannelEventsLoader(
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val playlistTrackLoader: PlaylistTrackLoader,
    @JvmField val configBusBridge: ConfigBusBridge,
    @JvmField val consecutiveEventsUseCase: GetCurrentConsecutiveEventsForChannelUseCase,
    @JvmField val forgetEventsMarkedSkippedUseCase: ForgetEventsMarkedSkippedUseCase,
    @JvmField val errorTracker: ErrorTracker,
)
