/*
 * Data class error keyed by a ContentRef, with the reference's id placed in the message.
 */
package com.obrezo.domain.playback.errors

import content.ContentRef

data class ContentNotFoundError(
    val content: ContentRef
) : PlaybackContentError(
    "Content not found: ${content.id}"
)
