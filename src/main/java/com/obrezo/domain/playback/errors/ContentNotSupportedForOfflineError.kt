/*
 * Unlike its offline siblings, extends PlaybackContentError directly and builds its own message
 * from the content id.
 */
package com.obrezo.domain.playback.errors

import content.Content

data class ContentNotSupportedForOfflineError(
    val content: Content,
) : PlaybackContentError("Content for ${content.id}" + " is not supported for offline playback.")
