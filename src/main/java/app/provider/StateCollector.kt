package app.provider

import I0.I0_2
import ce.z_2

class StateCollector(
    val owner: ScopeOwner,
    val action: ActionHandler,
) : suspend (z_2) -> Unit {
    /**
     * The scope argument is ignored; only owner and action are passed on.
     */
    override suspend fun invoke(scope: z_2) {
        I0_2.a(owner, action)
    }
}
