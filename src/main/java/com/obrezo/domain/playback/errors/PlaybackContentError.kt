package com.obrezo.domain.playback.errors

/**
 * An error related to the content being played.
 */
sealed class PlaybackContentError(
    message: String
) : PlaybackError(message)
