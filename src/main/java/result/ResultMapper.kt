package result

/**
 * Maps a playback call's outcome to what the player shows; the playback error handler is built
 * with it. No file reads a member on it yet.
 */
class ResultMapper
