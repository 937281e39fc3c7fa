package app.tasks

import com.google.android.gms.tasks.TaskCompletionSource

/** The task sources still waiting for a result; a source leaves the set once its task completes. */
class PendingTasks {
    @JvmField
    val lock = Any()

    @JvmField
    val pending: MutableSet<TaskCompletionSource<*>> = HashSet()
}
