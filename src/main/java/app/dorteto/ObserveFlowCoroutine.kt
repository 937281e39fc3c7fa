package app.dorteto

import app.playlist.state.ActionRunner
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the premium status that the manager's prompts follow.
 */
class ObserveFlowCoroutine(private val owner: RegistrationPromptManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the premium status stops emitting or the scope is cancelled.
        owner.playerRepository.statusFlow.collect(
            ActionRunner(owner, 18)
        )
    }
}
