/*
 * Fixed-message content error, allowed to extend sealed PlaybackContentError because it sits in
 * the same package.
 */
package com.obrezo.domain.playback.errors

class CellularPlaybackDisabledError : PlaybackContentError("Cellular playback disabled")
