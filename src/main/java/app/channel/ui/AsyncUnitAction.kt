package app.channel.ui

import kotlinx.coroutines.CoroutineScope

/**
 * One step of the channel detail screen's loading, run in the view model's scope; it gives
 * nothing back and leaves its results in the view model.
 */
interface AsyncUnitAction : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke()

    // The Java callbacks launch a step as the launch's block; the step needs no scope of its own.
    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
