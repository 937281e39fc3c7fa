package app.playlist

/** The detail screen's one-off events; its screen shows a failed load as the retry notice. */
enum class PlaylistEvent {
    LOAD_FAILED,
}
