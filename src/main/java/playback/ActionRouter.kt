package playback

import app.playback4.GetNextRoutineForRoutineUseCase
import app.playback4.GetRoutineForChannelUseCase
import app.playback4.GetRoutineForPlaylistUseCase
import app.playback4.GetTracksForPlayerContextUseCase
import app.playback4.PlayerContextHolder
import javax.inject.Provider

/**
 * Routes the player's actions. Built from providers it is their factory: kind 0 gives the tracks
 * for a player context, as the first-commit PlaybackFactory builds them (over the channel routine,
 * the playlist routine, the next routine and the context holder); kind 1 gives a router over what
 * the four providers hold at that call (the shared state, the monitor bus, the upcoming events and
 * the scheduler).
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
        if (kind == 0) {
            return GetTracksForPlayerContextUseCase(
                (first as Provider<*>).get() as GetRoutineForChannelUseCase,
                (second as Provider<*>).get() as GetRoutineForPlaylistUseCase,
                (third as Provider<*>).get() as GetNextRoutineForRoutineUseCase,
                (fourth as Provider<*>).get() as PlayerContextHolder,
            )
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
