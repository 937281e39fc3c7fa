package app.playlist2

/**
 * The row that stands where the premium heading goes while content is not unlocked; one shared
 * instance, told apart by identity.
 */
class PlaceholderItem private constructor() : PlaylistsEvent() {

    override fun toString(): String = "PlaceholderItem"

    companion object {
        @JvmField val PLACEHOLDER = PlaceholderItem()
    }
}
