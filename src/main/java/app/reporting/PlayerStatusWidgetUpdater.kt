package app.reporting

import app.player.monitor.PlayerContext
import app.player.monitor.PlayerContextHolder
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger2

/**
 * What the player status widget shows: the context the player plays from, taken again at each
 * player context change; null until the stored context has been restored.
 */
class PlayerStatusWidgetUpdater(private val playerContextHolder: PlayerContextHolder) {
    val logger = Logger2("PlayerStatusWidgetUpdater")

    val stateFlow = MutableStateFlow<PlayerContext?>(null)

    fun buildStatus(): PlayerContext? = playerContextHolder.current()
}
