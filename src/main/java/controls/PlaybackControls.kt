package controls

import app.inapp2.ChannelPreferences
import app.playback.controls.PlaybackController
import app.shows.ShowViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger2
import widgetdata.WidgetDataSource

/**
 * The home-screen widget's playback buttons (the commands in playback/ name them
 * controller.PlaybackController). Play tunes in to what the widget shows, or to the default; pause
 * and stop act as the media session's buttons do; skip moves to the channel beside the one
 * playing, in the list the widget's tune-in request keeps.
 */
class PlaybackControls(
    @JvmField val controller: PlaybackController,
    // What the widgets show, and the use cases the widget controller was built with.
    @JvmField val widgetSource: WidgetDataSource,
    // The widget controller's log.
    @JvmField val logger: Logger2,
) {
    // The widget's actions run where the session's do.
    val scope: CoroutineScope get() = controller.scope

    // The session's resume-playback use case.
    val playerReadyChannels: ChannelPreferences get() = controller.userScope

    // The adjacent-channel use case the application hands the widgets.
    val channelPreferences: ChannelPreferences get() = widgetSource.channelPreferences

    // The play-by-id use case, for the picked channel and for the default one.
    val showViewModel: ShowViewModel get() = widgetSource.feedRepository as ShowViewModel
    val defaultShowViewModel: ShowViewModel get() = widgetSource.favoriteFeedRepository as ShowViewModel

    // The widget's data source plays the tune-in requests it hands out.
    val tuneInChannels: WidgetDataSource get() = widgetSource
}
