package usecase

import app.di.providers.PurchaseFlowHolder
import app.di2.SessionCoordinator
import app.playback4.AdPlayerStatusFetchCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import player.PlayPlaylistUseCase

/**
 * The play-and-expand use case's work (PurchaseFlowHolder mode 8), run in the playback scope:
 * the playlist plays, and only a playlist that really started opens the player expanded
 * ([AdPlayerStatusFetchCoroutine]). The outcome goes back to the caller unchanged.
 */
class PlaybackScopeTask(
    private val owner: PurchaseFlowHolder,
    private val playlistId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        AdPlayerStatusFetchCoroutine(Pair(owner.first as PlayPlaylistUseCase, owner.second as SessionCoordinator), playlistId).run()
}
