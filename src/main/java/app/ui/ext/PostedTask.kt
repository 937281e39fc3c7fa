package app.ui.ext

import app.thread.LooperExecutor

/**
 * Work handed to a [LooperExecutor]. Kind 2 is the wrapper posted from another thread: it runs the
 * task on the executor's thread if the executor is still active, then the callback.
 */
class PostedTask(
    private val executor: LooperExecutor,
    private val task: Runnable,
    private val callback: Runnable,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                // The executor may have stopped between posting and running.
                if (executor.isActive()) task.run()
                callback.run()
            }
            else -> task.run()
        }
    }
}
