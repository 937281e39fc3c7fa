package app.session

import app.reporting.PerformanceEvent
import kotlinx.coroutines.CoroutineScope

public class SessionCloser(
    public final val session: PerformanceEvent?,
    public final val holder: SessionReporter
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Copying the property to a local lets the null check smart-cast it; without a session
        // nothing is reported.
        val session = this.session
        if (session != null) {
            holder.reportingManager.reportEvent(session)
        }
    }
}
