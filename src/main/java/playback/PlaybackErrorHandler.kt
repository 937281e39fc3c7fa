package playback

import app.analytics.ErrorTracker
import preferences.PreferenceStore
import result.ResultMapper

/**
 * Handles a failed playback call: the stored settings it reads, the mapper for the outcome and
 * the tracker the failure is reported to.
 */
class PlaybackErrorHandler(
    @JvmField val userPreferences: PreferenceStore,
    @JvmField val resultMapper: ResultMapper,
    @JvmField val errorTracker: ErrorTracker,
)
