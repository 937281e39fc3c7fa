package playback

import app.contentsync.PlayerContextDataSource
import app.player.monitor.PlayerContextHolder
import app.playback4.SetPlayerContextUseCase
import javax.inject.Provider

/**
 * Binds the player's context to the monitor state: its factory, as the component wires it, gives
 * the use case that sets the player's context in the monitor state's holder and stores it.
 */
class ContextBinder(
    private val monitorStateProvider: Provider<*>,
    private val playerContextProvider: Provider<*>,
) : Provider<Any> {
    override fun get(): Any = SetPlayerContextUseCase(
        monitorStateProvider.get() as PlayerContextHolder,
        playerContextProvider.get() as PlayerContextDataSource,
    )
}
