/*
 * Defers one of four jobs as a Runnable: four untyped slots plus a label are stored at
 * construction, and run casts them according to kind. Kind 0 applies an update to a named
 * WorkManager work spec and reports the outcome through a GenericHolder. Kinds 1 and 2 forward the
 * slots to library calls. Any other kind fetches a JSON document over HTTP, stores one value from
 * it in a KeyHolder, and then signals a Condition so that a thread waiting under the same lock can
 * continue.
 */
package app.task

import android.content.Context
import android.util.Log
import androidx.work.C_2
import androidx.work.u_2
import androidx.work.x_2
import app.deps.LazyValue
import app.di2.ConstrainedWorkSpec
import app.di2.InitializeContinuation
import app.data.network.GenericHolder
import app.security.PublicKeyFetcher
import app.shim.KeyHolder
import com.vungle.ads.K_2
import com.vungle.ads.internal.m0_2
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONObject

class DeferredRunnable : Runnable {
    /**
     * What each slot holds depends on kind; run casts them without checks, so a mismatch throws
     * ClassCastException only when the job runs.
     */
    val primary: Any?
    val secondary: Any?
    val extra: Any?
    val auxiliary: Any?
    val label: String
    val kind: Int

    /**
     * The caller must pass slot types that match the casts in the run branch chosen by kind.
     */
    constructor(
        primary: Any?,
        label: String,
        secondary: Any?,
        extra: Any?,
        auxiliary: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.primary = primary
        this.label = label
        this.secondary = secondary
        this.extra = extra
        this.auxiliary = auxiliary
    }

    /**
     * Fixes kind to 3, which falls to the else branch. The label is the JSON key to read, and the
     * lock and condition wake the thread waiting for result.
     */
    constructor(
        url: URL,
        result: KeyHolder,
        kid: String,
        lock: ReentrantLock,
        condition: Condition,
    ) {
        primary = url
        secondary = result
        extra = lock
        auxiliary = condition
        label = kid
        kind = 3
    }

    override fun run() {
        when (kind) {
            0 -> {
                val manager = primary as ContentLockConfig
                val name = label
                val operation = secondary as GenericHolder
                val enqueueNew = extra as () -> Unit
                val workRequest = auxiliary as C_2
                // More than one spec under the name means a chain of work, which the update cannot
                // apply to, so a failure is reported and nothing is changed.
                val workSpecDao = manager.workDatabase.workSpecDao()
                val list = workSpecDao.getWorkSpecsForName(name)
                if (list.size > 1) {
                    operation.dispatchRequestEvent(u_2(UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")))
                } else {
                    val entry = list.firstOrNull()
                    // No spec under the name: enqueueNew runs instead of an update.
                    if (entry == null) {
                        enqueueNew.invoke()
                    } else {
                        val id = entry.id
                        val workSpec = workSpecDao.getWorkSpec(id)
                        // The name lookup found an id but the spec itself is absent, so an
                        // IllegalStateException is reported.
                        if (workSpec == null) {
                            operation.dispatchRequestEvent(
                                u_2(IllegalStateException(com.mbridge.msdk.d.c_2.k(
                                    "WorkSpec with ", id, ", that matches a name \"", name, "\", wasn't found"
                                )))
                            )
                        } else if (!workSpec.isPeriodic()) {
                            operation.dispatchRequestEvent(
                                u_2(UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type."))
                            )
                        } else if (entry.state == 6) {
                            // For state 6, the old spec is deleted and new work is enqueued
                            // instead of updating it in place.
                            workSpecDao.delete(id)
                            enqueueNew.invoke()
                        } else {
                            val workSpecId = entry.id
                            // Copies the request's spec under the existing id so that the update
                            // targets the stored row.
                            val updatedSpec =
                                ConstrainedWorkSpec.copyWith(workRequest.b, workSpecId, 0, null, null, 0, 0L, 0, 1048574)
                            // Any Throwable from the enqueue is reported through the operation as
                            // a failure instead of propagating out of run.
                            try {
                                val processor = manager.processor
                                val workDatabase = manager.workDatabase
                                val configuration = manager.configuration
                                val schedulers = manager.schedulers
                                InitializeContinuation.enqueue(
                                    processor, workDatabase, configuration, schedulers, updatedSpec, workRequest.c
                                )
                                operation.dispatchRequestEvent(x_2.k0)
                            } catch (error: Throwable) {
                                operation.dispatchRequestEvent(u_2(error))
                            }
                        }
                    }
                }
            }
            1 -> {
                // Forwards the slots in this order with the casts shown; there is no other logic
                // here.
                com.vungle.ads.s_2.a(
                    primary as com.vungle.ads.internal.protos.g_2,
                    label,
                    secondary as String,
                    extra as String,
                    auxiliary as String,
                )
            }
            2 -> {
                m0_2.c(
                    primary as Context, label, secondary as m0_2,
                    extra as K_2,
                    auxiliary as LazyValue,
                )
            }
            else -> {
                val condition = auxiliary as Condition
                val url = primary as URL
                val result = secondary as KeyHolder
                val kid = label
                val lock = extra as ReentrantLock
                // One connection per run, disconnected on both exit paths below.
                val connection = url.openConnection() as HttpURLConnection
                try {
                    try {
                        val inputStream = connection.inputStream
                        val charset = Charsets.UTF_8
                        val reader = InputStreamReader(inputStream, charset)
                        // Reads the whole response body as UTF-8 text in one go.
                        val s = (
                            if (reader is BufferedReader) reader else BufferedReader(
                                reader, DEFAULT_BUFFER_SIZE
                            )
                        ).readText()
                        connection.inputStream.close()
                        // optString does not throw on a missing key, but malformed JSON throws
                        // JSONException, which is caught and logged below, leaving result
                        // unchanged.
                        result.value = JSONObject(s).optString(kid)
                    } catch (error: Exception) {
                        // An Exception is only logged, using its message or a fixed fallback, and
                        // the code then continues to disconnect and signal.
                        Log.d(
                            PublicKeyFetcher::class.java.name,
                            error.message ?: "Error getting public key"
                        )
                    }
                } catch (error: Throwable) {
                    // Throwables that are not Exceptions still disconnect and signal before being
                    // rethrown, so the waiting thread is never left blocked.
                    connection.disconnect()
                    lock.lock()
                    try {
                        condition.signal()
                    } finally {
                        lock.unlock()
                    }
                    throw error
                }
                // The lock is held around signal, as Condition requires for ReentrantLock; signal
                // wakes only one waiting thread.
                connection.disconnect()
                lock.lock()
                try {
                    condition.signal()
                } finally {
                    lock.unlock()
                }
            }
        }
    }
}
