package app.playlist.cache

import app.model2.Track2

class CacheStoreAction(
    private val owner: StreamCache,
    private val entry: Track2?
) {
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
