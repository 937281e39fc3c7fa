package playback

import javax.inject.Provider

/**
 * Binds the player's context to the monitor state. Built from providers it is their factory: get()
 * gives a binder over what they hold at that call.
 */
class ContextBinder private constructor(
    @JvmField val monitorState: Any?,
    @JvmField val playerContext: Any?,
    private val resolved: Boolean,
) : Provider<Any> {
    constructor(monitorStateProvider: Provider<*>, playerContextProvider: Provider<*>) :
        this(monitorStateProvider, playerContextProvider, false)

    override fun get(): Any {
        if (resolved) {
            return this
        }
        return ContextBinder((monitorState as Provider<*>).get(), (playerContext as Provider<*>).get(), true)
    }
}
