package app.channel.viewmodel

import app.model2.ChannelWithTrackInfo

/**
 * The channel list's row for one channel. A channel shows as locked only while locked channels are
 * shown; its now-playing line comes from its current track while the member has the now-playing
 * info shown (the settings' switch; the rows are built again when it changes), and counts as live
 * while one of its shows is airing.
 */
internal suspend fun ChannelsViewModel.createChannelTableRow(
    channelState: ChannelWithTrackInfo,
    showLockedChannels: Boolean,
    isLocked: Boolean,
): ChannelListItem {
    val track = channelState.channelCurrentTrack?.track
    val display = onDisplayNowPlayingInfoUpdateUseCase.displayNowPlayingInfoManager.isDisplayNowPlayingInfo()
    val nowPlaying = if (!display || track == null) {
        NowPlayingIdle.idle
    } else {
        NowPlayingInfo(track.displayArtist, track.displayTitle, channelState.currentEvent != null)
    }
    return ChannelItem(channelState.channel, channelState.isFollowed, showLockedChannels && isLocked, nowPlaying)
}
