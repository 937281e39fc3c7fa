/*
 * Data class error whose message names the content id when no online tracks are available.
 */
package com.obrezo.domain.playback.errors

import content.Content

data class NoOnlineTracksAvailableError(
    val content: Content
) : PlaybackContentError(
    "No online tracks available for content ${content.id}"
)
