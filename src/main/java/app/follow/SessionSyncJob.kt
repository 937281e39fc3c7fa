package app.follow

import kotlin.jvm.internal.Ref.ObjectRef
import app.lambda.SessionUpdateAction
import kotlinx.coroutines.CoroutineScope

class SessionSyncJob(private val checker: MemberSessionManager) {

    suspend operator fun CoroutineScope.invoke() {
        // state shared with the collector across session updates
        val collector = w_2()

        // fetch the current session before collecting updates
        checker.fetchSession()

        // Collection suspends until the scope is cancelled, so this job never returns normally.
        checker.sessionState.collect(
            SessionUpdateAction(checker, collector, this)
        )
    }
}
