package startup

import app.playlist.state.ActionRunner

class StartupTask(
    private val owner: ServiceManager
) {
    // Collects actions until the calling scope is cancelled; never returns normally.
    suspend fun run() {
        owner.holder.actions.collect(
            ActionRunner(owner, 14)
        )
    }
}
