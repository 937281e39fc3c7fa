package app.playlist2

/**
 * What a playlist's play control shows: locked for this member (the locked notice in its place),
 * playing (so it pauses), or paused (so it plays).
 */
enum class PlaybackState {
    Playing,
    Paused,
    Locked,
}
