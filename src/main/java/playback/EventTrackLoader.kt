package playback

import app.analytics.ErrorTracker
import app.session.PlaylistTrackLoader
import events.GetCurrentConsecutiveEventsForChannelUseCase
import preferences.PreferenceStore

/**
 * Loads the tracks of the events that run on a channel now, with the config carried over the bus.
 */
class EventTrackLoader(
    @JvmField val playlistTrackLoader: PlaylistTrackLoader,
    @JvmField val preferenceStore: PreferenceStore,
    @JvmField val errorTracker: ErrorTracker,
    @JvmField val configBusBridge: ConfigBusBridge,
    @JvmField val consecutiveEventsUseCase: GetCurrentConsecutiveEventsForChannelUseCase,
)
