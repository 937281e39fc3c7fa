package tasks

import android.os.AsyncTask

/**
 * A background task that waits in a serial queue; the queue starts the next one on its own
 * single-thread executor once the one before it is done.
 */
@Suppress("DEPRECATION")
abstract class QueuedTask : AsyncTask<Any?, Any?, Any?>()
