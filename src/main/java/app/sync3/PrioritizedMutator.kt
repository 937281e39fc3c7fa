/*
 * Runs suspend blocks one at a time under a mutex, keeping the latest caller in an atomic slot: a
 * caller of equal or higher priority cancels the registered one, and a lower-priority caller is
 * refused.
 */
package app.sync3

import app.mutation.MutationInterruptedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

private class PrioritizedMutator {
    private data class Mutation(val priority: Int, val job: Job)

    private val mutex = Mutex()
    private val result = AtomicReference<Mutation?>(null)

    suspend private fun <R> CoroutineScope.mutate(priority: Int, block: suspend () -> R): R {
        /**
         * Needs a Job in the coroutine context, or the non-null assertion throws.
         */
        val mutation = Mutation(priority, coroutineContext[Job]!!)
        while (true) {
            val current = result.get()
            // Equal priority does not throw, so the newer of two equal callers wins.
            if (current != null && priority < current.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another caller swapped the slot after the read, the loop retries.
            if (result.compareAndSet(current, mutation)) {
                current?.job?.cancel(MutationInterruptedException("Mutation interrupted"))
                break
            }
        }

        return mutex.withLock {
            try {
                block()
            } finally {
                // Clears the slot only if it still holds this mutation, so a newer one keeps its
                // place.
                result.compareAndSet(mutation, null)
            }
        }
    }
}
