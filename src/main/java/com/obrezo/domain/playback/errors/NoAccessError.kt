/*
 * Fixed-message error that extends PlaybackError directly, so it is outside the sealed
 * content-error hierarchy.
 */
package com.obrezo.domain.playback.errors

class NoAccessError : PlaybackError("User does not have access to play content.")
