package watchdog

import app.di2.FeatureFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.joda.time.Duration

/**
 * The body of a delayed action's job: it waits the action's pre-delay, then runs the action. A
 * cancelled job never runs it. The continuation is the lowered lambda's completion: the task is
 * built unbound (null) and bound when it is launched.
 */
class WatchdogLaunchCoroutine(
    private val task: FeatureFactory,
    private val action: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay((task.secondary as Duration).millis)
        action()
    }
}
