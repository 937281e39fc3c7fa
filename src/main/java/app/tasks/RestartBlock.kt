package app.tasks

import app.di2.FeatureFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The restart controller's job: runs the controller's block, so every restart runs it from the
 * start in a job of its own.
 */
class RestartBlock(
    val controller: FeatureFactory,
    private val block: Function1<*, *>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend () -> Any?).invoke()
    }
}
