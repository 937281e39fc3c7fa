package playback

import app.channels.Channel
import app.channels.FilterType
import app.inapp2.ChannelPreferences
import usecase.ChannelDirection

/**
 * The resume-playback use case (kind 14) as the widget's pause asks it: told not to play, the
 * player pauses once it is ready to take the request.
 */
suspend fun ChannelPreferences.checkReady(playWhenReady: Boolean) = resumePlayback(playWhenReady)

/**
 * The adjacent-channel use case (kind 12) as the widget's skip buttons ask it: the channel beside
 * the one playing in [filter], the list the widget's tune-in request was tuned from.
 */
suspend fun ChannelPreferences.playAdjacent(direction: ChannelDirection, filter: FilterType): Channel? =
    getAdjacentChannel(direction, filter)
