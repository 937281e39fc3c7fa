package playback

import app.contentsync.PlayerContextDataSource
import monitoring.MonitorState

/**
 * Resolves the player's context from the stored player contexts and the monitor state.
 */
class ContextResolver(
    @JvmField val monitorState: MonitorState,
    @JvmField val playerContextDataSource: PlayerContextDataSource,
)
