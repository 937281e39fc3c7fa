package app.playlist2

import catalog.Playlist

/** Told the member's followed playlists each time they change. */
fun interface CatalogUpdateListener {
    fun onCatalogUpdated(followedPlaylists: List<Playlist>)
}
