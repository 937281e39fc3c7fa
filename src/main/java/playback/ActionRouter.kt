package playback

import app.playback4.PlaybackFactory
import javax.inject.Provider

/**
 * The component's name for the playback factory ([PlaybackFactory]), built from its four
 * providers and a kind: kind 0 gives the tracks for a player context (over the channel routine,
 * the playlist routine, the next routine and the context holder); any other kind gives the
 * upcoming events' fast updater (over the app's activity status, the player's status as a flow,
 * the upcoming events and the application's scope).
 */
class ActionRouter(
    first: Provider<*>,
    second: Provider<*>,
    third: Provider<*>,
    fourth: Provider<*>,
    kind: Int,
) : Provider<Any> {
    private val factory = PlaybackFactory(first, second, third, fourth, kind)

    override fun get(): Any = factory.get()
}
