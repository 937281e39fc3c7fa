/*
 * Maps each session state to whether its member is unregistered, null when the state or member is
 * null; distinctUntilChanged passes only changes to the manager's StatusUpdateCallback.
 */
package app.dorteto

import app.follow.StatusUpdateCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Collects the manager's prompt state updates.
 */
class ObserveStateCoroutine(private val owner: RegistrationPromptManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.memberSessionManager.sessionState.map { it?.member?.isUnregistered }.distinctUntilChanged().collect(
            StatusUpdateCallback(owner, 2)
        )
    }
}
