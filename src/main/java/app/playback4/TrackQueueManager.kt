package app.playback4

/** The track player's queue under the name the play-with-context use case takes it by. */
typealias TrackQueueManager = app.playback.QueueMediaSourceManager
