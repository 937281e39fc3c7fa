package app.engine

/** The track player's queue of media sources, as the play-with-context use case clears it. */
typealias PlaybackQueue = com.google.android.exoplayer2.source.ConcatenatingMediaSource

/**
 * The player's performance monitor, which the play-with-context use case sets to follow the
 * player's status once something plays.
 */
typealias PlaybackEventTracker = app.player.monitor.TrackPlayerPerformanceMonitor
