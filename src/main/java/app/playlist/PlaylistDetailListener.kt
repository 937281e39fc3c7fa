package app.playlist

/**
 * Told by the detail screen's view model when a playlist it was asked for does not exist; the
 * navigation callback that implements it takes the screen back.
 */
interface PlaylistDetailListener
