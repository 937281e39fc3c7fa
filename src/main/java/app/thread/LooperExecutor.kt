package app.thread

import android.os.Handler

/**
 * Runs work on one looper's thread through its handler; it takes work only while that thread is
 * alive.
 */
class LooperExecutor(@JvmField val handler: Handler) {
    @JvmField
    val thread: Thread = handler.looper.thread

    fun isActive(): Boolean = thread.isAlive
}
