// Stands in for Jetpack Compose runtime's StateObjectImpl and ReaderKind: a state object remembers
// which kinds of reader (composition, SnapshotStateObserver, snapshotFlow) have read it, so that
// an apply observer can skip changes its kind of reader never saw.
package androidx.compose.runtime.snapshots

import java.util.concurrent.atomic.AtomicInteger

@JvmInline
value class ReaderKind(val mask: Int = 0) {
    companion object {
        val Composition = ReaderKind(1 shl 0)
        val SnapshotStateObserver = ReaderKind(1 shl 1)
        val SnapshotFlow = ReaderKind(1 shl 2)
    }
}

abstract class StateObjectImpl {
    private val readerKind = AtomicInteger(0)

    fun recordReadIn(reader: ReaderKind) {
        while (true) {
            val old = readerKind.get()
            if (old and reader.mask != 0) return
            if (readerKind.compareAndSet(old, old or reader.mask)) return
        }
    }

    fun isReadIn(reader: ReaderKind): Boolean = readerKind.get() and reader.mask != 0
}
