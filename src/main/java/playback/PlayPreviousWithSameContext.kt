/*
 * Plays the channel before the current one within the same playlist context that the widget's
 * current tune-in request carries. The filter comes from a FilteredPlaylistEvent, or is
 * PopularStyle.POPULAR when there is none.
 */
package playback

import app.channels.PopularStyle
import controller.PlaybackController
import navigation.PlaybackDirection
import tunein.FilteredPlaylistEvent

class PlayPreviousWithSameContext(
    private val service: PlaybackController
) {
    suspend fun run() {
        val source = service.widgetSource.current()
        val filtered = source?.tuneInRequest as? FilteredPlaylistEvent
        val playlist =
            filtered?.filter ?: PopularStyle.POPULAR
        val channel = service.channelPreferences.playAdjacent(
            PlaybackDirection.PREVIOUS,
            playlist
        )
        // No previous channel means nothing is played, only an error is logged.
        if (channel == null) {
            service.logger.error(
                "playChannelWithSameContext: no channel"
            )
            return
        }
        // allowRestore is true here, unlike the default path in PlayTuneInOrDefault.
        service.showViewModel.play(
            channel.id,
            allowRestore = true,
            playlist
        )
    }
}
