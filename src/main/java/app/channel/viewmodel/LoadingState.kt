package app.channel.viewmodel

/**
 * Whether the member's followed channels are still being checked, there, or missing; the channels
 * screen opens on its followed tab when they are there.
 */
enum class LoadingState {
    LOADING,
    FOLLOWED_CHANNELS_AVAILABLE,
    NO_FOLLOWED_CHANNELS,
}
