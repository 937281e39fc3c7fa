package app.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

/**
 * Runs the jobs given to it in its scope one after another, in the order they came: the mutex
 * hands itself to its waiters first come, first served, so a later job starts only when the one
 * before it has ended.
 */
class SerialJobLauncher(private val scope: CoroutineScope) {
    private val mutex = Mutex()

    fun submit(job: suspend () -> Unit): Job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
        mutex.withLock { yield(); job() }
    }
}
