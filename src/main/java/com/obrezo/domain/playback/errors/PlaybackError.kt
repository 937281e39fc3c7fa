/*
 * Open base for all playback errors; the message may be omitted, in which case it is null.
 */
package com.obrezo.domain.playback.errors

open class PlaybackError(msg: String? = null) : Exception(msg)
