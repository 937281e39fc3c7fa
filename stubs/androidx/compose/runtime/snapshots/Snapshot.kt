// Stands in for Jetpack Compose runtime's snapshot system (androidx.compose.runtime.snapshots).
// State objects keep one global value: there is no isolation between snapshots, but reads are
// reported to the observers in force on the reading thread and every write is reported to the
// global write and apply observers, which is what compositions and snapshotFlow listen to.
package androidx.compose.runtime.snapshots

/** Handle that removes an observer that was registered with the snapshot system. */
fun interface ObserverHandle {
    fun dispose()
}

sealed class Snapshot {
    open val readOnly: Boolean get() = false

    open fun dispose() {}

    open fun <T> enter(block: () -> T): T = block()

    private object Global : Snapshot()

    companion object {
        private val readObservers = ThreadLocal<ArrayList<((Any) -> Unit)?>>()
        private val writeObservers = ArrayList<(Any) -> Unit>()
        private val applyObservers = ArrayList<(Set<Any>, Snapshot) -> Unit>()

        val current: Snapshot get() = Global

        val isApplyObserverNotificationPending: Boolean get() = false

        /** Runs block with reads hidden from whoever observes the calling thread's reads. */
        fun <T> withoutReadObservation(block: () -> T): T = observe(null, null, block)

        fun <T> observe(
            readObserver: ((Any) -> Unit)? = null,
            writeObserver: ((Any) -> Unit)? = null,
            block: () -> T,
        ): T {
            val stack = readObservers.get() ?: ArrayList<((Any) -> Unit)?>().also { readObservers.set(it) }
            stack.add(readObserver)
            val handle = writeObserver?.let { registerGlobalWriteObserver(it) }
            try {
                return block()
            } finally {
                handle?.dispose()
                stack.removeAt(stack.size - 1)
            }
        }

        fun registerGlobalWriteObserver(observer: (Any) -> Unit): ObserverHandle {
            synchronized(writeObservers) { writeObservers.add(observer) }
            return ObserverHandle { synchronized(writeObservers) { writeObservers.remove(observer) } }
        }

        fun registerApplyObserver(observer: (Set<Any>, Snapshot) -> Unit): ObserverHandle {
            synchronized(applyObservers) { applyObservers.add(observer) }
            return ObserverHandle { synchronized(applyObservers) { applyObservers.remove(observer) } }
        }

        /** Called by every state object on read. */
        fun recordRead(state: Any) {
            val stack = readObservers.get() ?: return
            if (stack.isNotEmpty()) stack[stack.size - 1]?.invoke(state)
        }

        /** Called by every state object after its value changed. */
        fun recordWrite(state: Any) {
            val writers = synchronized(writeObservers) { writeObservers.toList() }
            for (observer in writers) observer(state)
            val appliers = synchronized(applyObservers) { applyObservers.toList() }
            val changed = setOf(state)
            for (observer in appliers) observer(changed, Global)
        }
    }
}
