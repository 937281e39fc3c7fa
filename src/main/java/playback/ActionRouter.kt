package playback

import javax.inject.Provider

/**
 * Routes the player's actions. Built from providers it is their factory: get() gives a router over
 * what the four providers hold at that call. [kind] keeps the component's number (0 over the
 * playlist's preferences, holders and settings, 1 over the shared state, the monitor bus, the
 * upcoming events and the scheduler).
 */
class ActionRouter private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) : Provider<Any> {
    constructor(
        first: Provider<*>,
        second: Provider<*>,
        third: Provider<*>,
        fourth: Provider<*>,
        kind: Int,
    ) : this(kind, first as Any?, second, third, fourth)

    override fun get(): Any {
        if (kind == RESOLVED) {
            return this
        }
        return ActionRouter(
            RESOLVED,
            (first as Provider<*>).get(),
            (second as Provider<*>).get(),
            (third as Provider<*>).get(),
            (fourth as Provider<*>).get(),
        )
    }

    companion object {
        /** The router itself, over resolved values rather than providers. */
        const val RESOLVED = -1
    }
}
