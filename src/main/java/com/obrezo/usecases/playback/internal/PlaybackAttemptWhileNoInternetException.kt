/*
 * IllegalStateException subclass with a fixed message, constructed without arguments or cause.
 */
package com.obrezo.usecases.playback.internal

class PlaybackAttemptWhileNoInternetException : IllegalStateException("Playback attempts are prohibited in no Internet mode")
