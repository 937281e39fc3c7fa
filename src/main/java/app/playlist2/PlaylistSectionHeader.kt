package app.playlist2

/**
 * The heading rows of the playlists grid: the plain heading shown when no tag filter is set, the
 * premium heading, and the heading above today's free playlists. Each is one shared instance, so
 * the adapter tells them apart by identity.
 */
class PlaylistSectionHeader private constructor(private val name: String) : PlaylistsEvent() {

    override fun toString(): String = "PlaylistSectionHeader.$name"

    companion object {
        @JvmField val NONE = PlaylistSectionHeader("NONE")
        @JvmField val PREMIUM = PlaylistSectionHeader("PREMIUM")
        @JvmField val PLAYLISTS = PlaylistSectionHeader("PLAYLISTS")
    }
}
