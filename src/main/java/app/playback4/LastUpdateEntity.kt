package app.playback4

import app.player.monitor.PlayerContext

// The tune-in use case reads the player's context through the watcher, as its get-player-context
// use case.
typealias LastUpdateEntity = PlayerContextWatcher

/** The context the player plays from now; null until the stored one is restored. */
fun PlayerContextWatcher.currentContext(): PlayerContext? = invoke()
