package app.support

import app.engine.PlaybackEventTracker
import app.player.monitor.PlayerInfoStreams

/** The playback event tracker and the player streams it follows once a context plays. */
class PlaybackTrackerBinding(
    @JvmField val tracker: PlaybackEventTracker,
    @JvmField val stream: PlayerInfoStreams,
)
