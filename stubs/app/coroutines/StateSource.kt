// Stands in for Compose foundation's LazyLayoutPinnedItemList (an AAR), under the name its callers
// use: the items of a lazy layout that are pinned now, read as snapshot state so that the layout
// measures again when the list changes.
package app.coroutines

import androidx.compose.runtime.snapshots.SnapshotStateList

class StateSource private constructor(private val items: SnapshotStateList<StateHolder>) :
    List<StateHolder> by items {
    constructor() : this(SnapshotStateList())

    internal fun pin(item: StateHolder) {
        items.add(item)
    }

    internal fun release(item: StateHolder) {
        items.remove(item)
    }
}
