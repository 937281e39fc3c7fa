@file:JvmName("PlayerItemsKt")

package app.ui.ext

import app.channel.viewmodel.ChannelItem
import app.channel.viewmodel.NowPlayingIdle
import app.channel.viewmodel.NowPlayingInfo
import app.model2.ChannelWithTrackInfo

/**
 * A channel's row in a list of other channels. With the now-playing display turned off, or no
 * current track, the row's now-playing line stays idle; it is marked live only when asked for and
 * one of the channel's shows is airing.
 */
fun ChannelWithTrackInfo.toPlayerItem(
    isDisplayNowPlaying: Boolean,
    isCurrentlyAiringInfo: Boolean,
): ChannelItem {
    val track = channelCurrentTrack?.track
    val nowPlaying = if (!isDisplayNowPlaying || track == null) {
        NowPlayingIdle.idle
    } else {
        NowPlayingInfo(track.displayArtist, track.displayTitle, isCurrentlyAiringInfo && currentEvent != null)
    }
    return ChannelItem(channel, isFollowed, false, nowPlaying)
}
