package app.track

/**
 * Where the screens take the playing track from, as they name it when they only hand it on; the
 * player's info streams are that source.
 */
interface CurrentTrackSource
