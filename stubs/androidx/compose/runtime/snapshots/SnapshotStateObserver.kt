// Stands in for Jetpack Compose runtime's SnapshotStateObserver: it keeps, per onChanged callback,
// which scopes read which state objects, takes the change sets of applied snapshots, and hands the
// invalidated scopes to their callbacks. The library's own sendNotifications is lowered into the
// app (app.provider.DispatchingLambda kind 22) and reads the private scope maps, the
// notifying flag and drainChanges under their short names (f, c, a), so they keep those names here.
package androidx.compose.runtime.snapshots

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.collection.MutableVector
import java.util.concurrent.atomic.AtomicReference

// The executor takes any callback: the library's lowered notification task is a Function0 whose
// result is dropped.
class SnapshotStateObserver(val onChangedExecutor: (callback: () -> Any?) -> Unit) {

    /** observedScopeMaps: one map per onChanged callback; its lock guards every map. */
    @JvmField
    val f = MutableVector<ObservedScopeMap>(arrayOfNulls<ObservedScopeMap>(16), 0)

    /** sendingNotifications: set while callbacks run, so a nested send on the same thread skips. */
    @JvmField
    var c = false

    /**
     * Change sets not yet recorded: null, one set, or a list of sets, swapped in without a lock by
     * the apply observer (app.scroll.ComposeLambdaWrapper kind 20).
     */
    @JvmField
    val pendingChanges = AtomicReference<Any?>(null)

    @Suppress("UNCHECKED_CAST")
    private fun takeChanges(): Set<Any>? {
        while (true) {
            val old = pendingChanges.get() ?: return null
            val (first, rest) = when (old) {
                is Set<*> -> old as Set<Any> to null
                is List<*> -> if (old.size > 1) (old[0] as Set<Any>) to old.drop(1) else (old[0] as Set<Any>) to null
                else -> error("Unexpected notification")
            }
            if (pendingChanges.compareAndSet(old, if (rest?.size == 1) rest[0] else rest)) return first
        }
    }

    /** The scopes that read each value, and the invalidated scopes waiting for [a]. */
    class ObservedScopeMap(@JvmField val a: (Any) -> Unit) {
        private val scopesByValue = HashMap<Any, MutableSet<Any>>()

        /** invalidated: the scopes whose read values changed since the last notification. */
        @JvmField
        val g = MutableScatterSet<Any>()

        fun recordRead(value: Any, scope: Any) {
            scopesByValue.getOrPut(value) { LinkedHashSet() }.add(scope)
        }

        fun recordInvalidation(changes: Set<Any>): Boolean {
            var hasValues = false
            for (value in changes) {
                val scopes = scopesByValue[value] ?: continue
                for (scope in scopes) {
                    g.add(scope)
                    hasValues = true
                }
            }
            return hasValues
        }
    }

    /**
     * Runs block, recording each state it reads against scope, so that a later change of one of
     * them hands scope to onValueChangedForScope.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observeReads(scope: T, onValueChangedForScope: (T) -> Unit, block: () -> Unit) {
        val map = synchronized(f) {
            (0 until f.size).firstNotNullOfOrNull { index -> f.content[index]?.takeIf { it.a === onValueChangedForScope } }
                ?: ObservedScopeMap(onValueChangedForScope as (Any) -> Unit).also { f.add(it) }
        }
        Snapshot.observe({ value -> synchronized(f) { map.recordRead(value, scope) } }, null, block)
    }

    companion object {
        /**
         * drainChanges: records every pending change set in every scope map; true when some
         * scope was invalidated, so the caller sends notifications again.
         */
        @JvmStatic
        fun a(observer: SnapshotStateObserver): Boolean {
            var hasValues = false
            while (true) {
                val changes = observer.takeChanges() ?: break
                synchronized(observer.f) {
                    for (index in 0 until observer.f.size) {
                        val map = observer.f.content[index] ?: continue
                        hasValues = map.recordInvalidation(changes) || hasValues
                    }
                }
            }
            return hasValues
        }
    }
}
