package app.playlist2

/**
 * The row at the end of the grid while more pages can be loaded; one shared instance, told apart
 * by identity.
 */
class LoadMoreIndicator private constructor() : PlaylistsEvent() {

    override fun toString(): String = "LoadMoreIndicator"

    companion object {
        @JvmField val ITEM = LoadMoreIndicator()
    }
}
