package app.session

import app.reporting.PerformanceEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

public class SessionCloser(
    public final val session: PerformanceEvent?,
    public final val holder: ChannelRecorder
) : suspend (CoroutineScope) -> Unit {
    // The recorder launches the closer as its coroutine's block, with no completion of its own.
    constructor(session: PerformanceEvent?, holder: ChannelRecorder, completion: Continuation<*>?) : this(session, holder)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Copying the property to a local lets the null check smart-cast it; without a session
        // nothing is reported.
        val session = this.session
        if (session != null) {
            holder.client.recordEvent(session)
        }
    }
}
