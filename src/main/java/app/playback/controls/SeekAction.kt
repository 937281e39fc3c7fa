package app.playback.controls

import app.channels.FilterType

/**
 * Seeks within the current media.
 */
class SeekAction(private val controller: PlaybackController,
                 private val positionMs: Long,
                 private val request: FilterType) {

    /**
     * The position and filter type are passed on together, exactly as given at construction.
     */
    suspend fun invoke() {
        controller.seekShowViewModel.seek(
            positionMs, request
        )
    }
}
