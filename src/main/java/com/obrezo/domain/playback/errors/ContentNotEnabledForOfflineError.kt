/*
 * Data class, so instances with equal content compare equal; the parent appends the content id to
 * the message.
 */
package com.obrezo.domain.playback.errors

import content.Content

data class ContentNotEnabledForOfflineError(
    val content: Content
) : ContentNotOfflinePlayableError(content, "Content is not enabled for offline")
