/*
 * Content-level playback error with a fixed message, inside the sealed PlaybackContentError
 * hierarchy.
 */
package com.obrezo.domain.playback.errors

class NoConnectionError : PlaybackContentError("No connection")
