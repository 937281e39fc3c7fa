package app.dorteto

/**
 * Why the registration prompt is up: the unregistered listener liked a track, or followed
 * something. While none is set, no prompt shows.
 */
enum class PromptState {
    OnLike,
    OnFollow,
}
