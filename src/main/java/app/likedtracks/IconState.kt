package app.likedtracks

/**
 * What a track row's artwork button shows: a lock for a track the listener can't play, else pause
 * while it plays and play while it doesn't.
 */
enum class IconState {
    Locked,
    Playing,
    Paused,
}
