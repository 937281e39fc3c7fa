package app.playlist2

/**
 * A message for the playlists screen that is shown once: the first reader takes its content, and
 * a view that observes it again after being recreated finds nothing left to show.
 */
class MessageEvent<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
}
