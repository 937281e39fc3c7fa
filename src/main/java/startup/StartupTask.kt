package startup

import app.playlist.state.ActionRunner
import app.startup.StartupAnalytics

class StartupTask(
    private val owner: StartupAnalytics
) {
    // Collects actions until the calling scope is cancelled; never returns normally.
    suspend fun run() {
        owner.holder.actions.collect(
            ActionRunner(owner, 14)
        )
    }
}
