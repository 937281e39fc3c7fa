package gating

/** Holds playback back while its state is active, so nothing skips ahead on its own. */
interface PlaybackGate {
    val state: State

    interface State {
        fun isActive(): Boolean
    }
}
