package app.player

import app.account.ui.SettingsActionLambda
import app.model2.ChannelContextData
import app.model2.ContextData
import app.model2.PlaylistContextData
import app.model2.SharableTrack
import app.model2.ShowContextData
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.EmptyPlayerContext
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.ShowEpisodePlayerContext
import app.model2.ImageSet
import app.model2.ShowEpisode
import app.model2.Track
import app.share.ShareLauncher
import app.share2.ShareInfo

/**
 * Shares the current track with context data for its playlist, channel or show; does nothing when
 * there is no channel, track or playback context.
 */
internal suspend fun ExpandedPlayerViewModel.shareTrack() {
    val slot = currentChannel ?: return
    val track = slot.track ?: return
    val context = playbackContent ?: return
    val contextData: ContextData = when (context) {
        is PlayerContextWithContent -> PlaylistContextData(
            id = context.playlist.id,
            slug = context.playlist.slug,
            name = context.playlist.name,
        )
        is AlbumPlaybackSource -> ChannelContextData(
            id = context.channel.id,
            key = context.channel.key,
            name = context.channel.name,
        )
        is ShowEpisodePlayerContext -> ShowContextData(showEpisode = context.showEpisode)
        // With no playback context there is nothing to attach, so the share is dropped.
        EmptyPlayerContext -> return
    }
    val enriched = enrichWithAiringEvent(contextData, track)
    val manager = shareLauncher
    // The playback context read before enriching is kept, so the image matches the context data
    val currentContext = context
    // A track's own context label takes priority over the image of the surrounding content; a
    // null context gives no image.
    val contentImage = when {
        currentContext == null -> null
        track.hasImage() -> track.imageUrl
        currentContext is PlayerContextWithContent -> currentContext.playlist.imageUrl
        currentContext is AlbumPlaybackSource -> currentContext.channel.imageUrl
        currentContext is ShowEpisodePlayerContext -> currentContext.show.imageUrl
        else -> null
    }
    val sharableTrack = SharableTrack(track = track, imageUrl = contentImage, contextData = enriched)
    // The title is built from the same sharable track passed in the action, so both describe one
    // snapshot.
    manager.shareContent(
        trackType = "Track",
        trackTitle = manager.defaultSender.shareTrack(sharableTrack),
        action = SettingsActionLambda(kind = 29, target = sharableTrack),
    )
}

// The share models and the share launcher are Java, whose parameter names Kotlin cannot use; these
// forms take the arguments by the names the share above gives them and hand them on in the Java
// order.
private fun PlaylistContextData(id: Long, slug: String?, name: String?) = PlaylistContextData(slug, id, name)

private fun ChannelContextData(id: Long, key: String?, name: String?) = ChannelContextData(key, id, name)

private fun ShowContextData(showEpisode: ShowEpisode) = ShowContextData(showEpisode)

private fun SharableTrack(track: Track, imageUrl: String?, contextData: ContextData) =
    SharableTrack(track, imageUrl, contextData)

private fun SettingsActionLambda(kind: Int, target: Any) = SettingsActionLambda(target, kind)

private fun ShareLauncher.shareContent(trackType: String, trackTitle: ShareInfo, action: Function1<*, *>) =
    shareContent(trackType, trackTitle, action)

// The image of what plays: its first image in the order the track's own image is chosen by.
private val ImageSet.imageUrl: String?
    get() = getFirstImageUrl(ImageSet.imageKeyOrder)
