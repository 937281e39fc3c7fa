package com.obrezo.domain.playback.errors

/**
 * Thrown when no content is given to play and we have no already selected content.
 */
class NoContentToPlayError : PlaybackContentError(
    "No content given to play, nor do we have any already selected."
)
