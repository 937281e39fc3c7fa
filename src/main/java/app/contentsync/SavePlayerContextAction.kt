package app.contentsync

import app.player.monitor.PlayerContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the player context in place of the one stored before. The continuation is the lowered
 * lambda's completion: the action is built unbound (null) and bound when it is run.
 */
class SavePlayerContextAction(
    private val dataSource: PlayerContextDataSource,
    private val playerContext: PlayerContext,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ContentSyncer(dataSource, playerContext).sync()
    }
}
