package app.history

/**
 * The listen history kept for the playlist being played. Its callers so far only hand it on, so it
 * holds nothing yet.
 */
class DrataDexManager
