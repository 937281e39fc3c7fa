/*
 * Fixed-message error that is a plain PlaybackError, not a PlaybackContentError subtype.
 */
package com.obrezo.domain.playback.errors

class PlaybackRecoveryFailedError : PlaybackError(
    "Failed to recover playback after several attempts"
)
