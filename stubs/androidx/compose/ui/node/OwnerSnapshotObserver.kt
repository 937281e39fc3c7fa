// Stands in for Jetpack Compose UI's OwnerSnapshotObserver: the owner's one SnapshotStateObserver,
// through which layout nodes and coordinators observe the state they read.
package androidx.compose.ui.node

import androidx.compose.runtime.snapshots.SnapshotStateObserver

class OwnerSnapshotObserver(onChangedExecutor: (callback: () -> Any?) -> Unit) {
    private val observer = SnapshotStateObserver(onChangedExecutor)

    fun <T : Any> observeReads(target: T, onChanged: (T) -> Unit, block: () -> Unit) {
        observer.observeReads(target, onChanged, block)
    }
}
