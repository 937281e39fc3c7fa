package app.playlist2

import billing.Consumer
import catalog.Playlist

/**
 * Told the member's followed playlists each time they change. It takes the followed playlists
 * stream's values itself, so the same listener is registered and removed again.
 */
fun interface CatalogUpdateListener : Consumer {
    fun onCatalogUpdated(followedPlaylists: List<Playlist>)

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) = onCatalogUpdated(value as List<Playlist>)
}
