package app.followed

import app.follow.ChannelPosition
import app.result.Result as WResult
import com.obrezo.framework.networking.dataTransferObjects.FollowedChannelDto
import com.obrezo.framework.networking.dataTransferObjects.FollowedChannelsRequestDto

/**
 * Fetches the member's followed channels with their positions, in the order the api gives them.
 */
suspend fun PlaylistItemSource.fetchFavoriteChannels(memberId: Long): WResult<List<ChannelPosition>> =
    safeCallWrapper { playlistStore.getFavoriteChannels(memberId).getOrThrow() }
        .map { channels -> channels.map { it.toChannelPosition() } }

/**
 * Replaces the member's followed channels with [channels]; the result is the list the api keeps,
 * which may differ from the one sent.
 */
suspend fun PlaylistItemSource.updateFavoriteChannels(
    memberId: Long,
    channels: List<ChannelPosition>,
): WResult<List<ChannelPosition>> {
    val request = FollowedChannelsRequestDto(channels.map { FollowedChannelDto(it.channelId, it.position.toLong()) })
    return safeCallWrapper { playlistStore.updateFavoriteChannels(memberId, request).getOrThrow() }
        .map { saved -> saved.map { it.toChannelPosition() } }
}

private fun FollowedChannelDto.toChannelPosition() = ChannelPosition(channelId, position.toInt())
