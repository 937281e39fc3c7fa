/*
 * Coroutine body that forwards a millisecond position and an optional FilterType to the library
 * repository.
 */
package app.playback.controls

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.channels.FilterType

/**
 * Seeks within the current media.
 */
class SeekAction(private val controller: PlaybackController,
                 private val positionMs: Long,
                 private val request: FilterType?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both values pass through unchanged; request may be null, and the position gets no range
        // check here.
        controller.libraryRepository.playChannel(
            positionMs, request
        )
    }
}
