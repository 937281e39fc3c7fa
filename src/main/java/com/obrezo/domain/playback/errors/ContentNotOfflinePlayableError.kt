/*
 * Abstract base that appends the content id to each subclass text, e.g. "Content is not ready to
 * play offline: <id>".
 */
package com.obrezo.domain.playback.errors

import content.Content

abstract class ContentNotOfflinePlayableError(
    content: Content,
    message: String,
) : PlaybackContentError("$message: ${content.id}")
