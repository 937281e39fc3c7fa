package app.playback2

import castsession.CastSessionRepository

/**
 * Whether the service's playback goes to a cast device: casting while the cast session is
 * connected.
 */
class CastStateProvider(private val castSession: CastSessionRepository) {
    val castState: CastState
        get() = if (castSession.isCastConnected()) CastState.CASTING else CastState.NOT_CASTING
}

enum class CastState {
    NOT_CASTING,
    CASTING;

    fun isCasting(): Boolean = this == CASTING
}
