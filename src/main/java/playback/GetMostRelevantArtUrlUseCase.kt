package playback

import app.model2.ImageSet
import app.model2.Track
import app.player.monitor.AlbumPlaybackSource
import app.player.monitor.PlayerContext
import app.player.monitor.PlayerContextWithContent
import app.player.monitor.PlayerInfoStreams
import app.player.monitor.ShowEpisodePlayerContext
import app.playback4.PlayerContextWatcher

/**
 * The artwork that best shows what is playing: the track's own image, else the image of the
 * channel, playlist or show it plays in (as the track's getImageUrl says the screens do). The URL
 * is the unformatted template; the caller formats it for the size it draws.
 */
class GetMostRelevantArtUrlUseCase(
    @JvmField val trackPlayerInfoStream: PlayerInfoStreams,
    @JvmField val getPlayerContext: PlayerContextWatcher,
) {
    companion object {
        @JvmStatic
        fun mostRelevantArtUrl(track: Track?, context: PlayerContext?): String? {
            track?.imageUrl?.let { return it }
            val images: ImageSet = when (context) {
                is AlbumPlaybackSource -> context.channel
                is PlayerContextWithContent -> context.playlist
                is ShowEpisodePlayerContext -> context.show
                else -> return null
            }
            return images.getFirstImageUrl(ImageSet.imageKeyOrder)
        }
    }
}
