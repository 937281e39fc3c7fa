package handlers

import app.core2.MultiTypeDelegate

/**
 * The process's uncaught exception handler: it tells every handler registered on [owner] (the keys
 * of its extra map) first, then the handler that was in place before (its primary). With none
 * before it (a device always has the runtime's, which ends the process; a plain JVM has none), the
 * error is printed as the thread's group prints it when no handler is set, so it is never dropped.
 */
class DefaultExceptionHandler(private val owner: MultiTypeDelegate) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Registrations lock the map itself, so the copy is taken under the same lock.
        val registered = owner.extra as MutableMap<*, *>
        val listeners = synchronized(registered) {
            ArrayList(registered.keys)
        }
        for (listener in listeners) {
            try {
                (listener as Thread.UncaughtExceptionHandler).uncaughtException(thread, throwable)
            } catch (ignored: Throwable) {
                // One failing listener must not keep the others or the earlier handler from running.
            }
        }
        val before = owner.primary as Thread.UncaughtExceptionHandler?
        if (before != null) {
            before.uncaughtException(thread, throwable)
        } else {
            System.err.print("Exception in thread \"" + thread.name + "\" ")
            throwable.printStackTrace(System.err)
        }
    }
}
