package playback

import javax.inject.Provider

/**
 * Resolves a station from the network's player and the app bus's channels. Built from providers it
 * is their factory: get() gives a resolver over what they hold at that call.
 */
class StationResolver private constructor(
    @JvmField val networkPlayer: Any?,
    @JvmField val busChannels: Any?,
    private val resolved: Boolean,
) : Provider<Any> {
    constructor(networkPlayerProvider: Provider<*>, busChannelsProvider: Provider<*>) :
        this(networkPlayerProvider, busChannelsProvider, false)

    override fun get(): Any {
        if (resolved) {
            return this
        }
        return StationResolver((networkPlayer as Provider<*>).get(), (busChannels as Provider<*>).get(), true)
    }
}
