/*
 * Data class error whose message names the content id when no offline tracks are available.
 */
package com.obrezo.domain.playback.errors

import content.Content

data class NoOfflineTracksAvailableError(
    val content: Content
) : PlaybackContentError(
    "No offline tracks available for content ${content.id}"
)
