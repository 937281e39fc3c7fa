package app.context

/**
 * Tells whether the player plays live content now; a locked listener is held to the free
 * channels only while it does.
 */
interface LivePlaybackState {
    fun isLive(): Boolean
}
