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

/**
 * Shares the current track with context data for its playlist, channel or show; does nothing when
 * there is no channel, track or playback context.
 */
internal suspend fun PlayerViewModel.shareTrack() {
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
    val manager = shareManager
    // The playback context is read again, it may have changed while enriching
    val currentContext = playbackContent
    // A track's own context label takes priority over the image of the surrounding content; a
    // context cleared during enrichment gives no image.
    val contentImage = when {
        currentContext == null -> null
        track.hasContext() -> track.contextLabel()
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
        trackTitle = manager.defaultSender.buildTitle(sharableTrack),
        action = SettingsActionLambda(kind = 29, target = sharableTrack),
    )
}
