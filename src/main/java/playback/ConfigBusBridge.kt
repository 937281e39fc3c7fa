package playback

import app.analytics.ErrorTracker
import app.session.ConfigHolder
import bus.AppBus

/**
 * Carries the config onto the app bus; a failure goes to the error tracker.
 */
class ConfigBusBridge(
    @JvmField val configHolder: ConfigHolder,
    @JvmField val bus: AppBus,
    @JvmField val errorTracker: ErrorTracker,
)
