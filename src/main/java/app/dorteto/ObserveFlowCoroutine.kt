package app.dorteto

import app.playlist.state.ActionRunner
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the manager's pending prompt updates.
 */
class ObserveFlowCoroutine(private val owner: RegistrationPromptManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until pending prompt updates stop emitting or the scope is cancelled.
        owner.playerRepository.statusFlow.collect(
            ActionRunner(owner, 18)
        )
    }
}
