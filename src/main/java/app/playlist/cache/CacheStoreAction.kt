package app.playlist.cache

import app.model2.Track2

class CacheStoreAction(
    private val owner: StreamCache,
    private val entry: Track2?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The dispatching callback launches the action itself as a coroutine's block, constructed as
    // a lowered suspend lambda is, with the launch's completion.
    constructor(owner: StreamCache, entry: Track2?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(owner, entry)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * A null track still triggers a refresh and notifies the listeners, just without a player
     * entry.
     */
    suspend operator fun invoke() {
        val entry = entry?.let {
            owner.createEntry(it)
        }
        owner.updateEntries(entry)
    }
}
