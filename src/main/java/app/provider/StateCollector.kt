/*
 * A suspend callback that ignores its scope and passes owner and action to I0_2.a.
 */
package app.provider

import I0.I0_2
import kotlinx.coroutines.CoroutineScope

class StateCollector(
    val owner: ScopeOwner,
    val action: ActionHandler,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        I0_2.a(owner, action)
    }
}
