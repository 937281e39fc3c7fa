/*
 * Offline-playability error for content not yet ready, compared by its content value as a data
 * class.
 */
package com.obrezo.domain.playback.errors

import content.Content

data class ContentNotReadyToPlayOfflineError(
    val content: Content
) : ContentNotOfflinePlayableError(content, "Content is not ready to play offline")
