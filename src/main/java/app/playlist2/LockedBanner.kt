package app.playlist2

/** The banner above the followed playlists while premium is not active. */
object LockedBanner : PlaylistsEvent() {
    override fun toString(): String = "LockedBanner"
}
