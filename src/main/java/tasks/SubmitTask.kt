package tasks

import android.util.Log
import app.core4.LoginCompleteUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes one line of the app's log sink off the caller's thread: level is the first letter of
 * Android's log levels ("D", "W" ...), and an unknown or missing level logs as info.
 */
class SubmitTask(
    private val message: String?,
    private val sink: LoginCompleteUseCase,
    private val level: String?,
    private val tag: String?,
    // The shipped lambda's completion slot; launch gives the continuation when it runs the task.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val priority = when (level) {
            "V" -> Log.VERBOSE
            "D" -> Log.DEBUG
            "W" -> Log.WARN
            "E" -> Log.ERROR
            "A" -> Log.ASSERT
            else -> Log.INFO
        }
        Log.println(priority, tag ?: sink.javaClass.simpleName, message ?: "null")
    }
}
