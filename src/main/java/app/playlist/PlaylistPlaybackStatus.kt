package app.playlist

/**
 * How far a playlist started from its own page has got: playing, or played to its end (which
 * the main screen answers with the playlist's rating sheet).
 */
enum class PlaylistPlaybackStatus {
    PLAYING,
    ENDED,
}

// The status of the playlist the player was started from, as the play-with-context use case
// names its one holder.
typealias PlaylistPlaybackStatusHolder = catalog.ItemHolder
