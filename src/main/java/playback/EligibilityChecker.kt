package playback

import app.cast.CastProvider
import app.playback.BaseTrackPlayer
import app.player.monitor.PlayerInfoStreams
import library.LibraryStore

/**
 * Checks whether something may play: the player, its streams, the cast session and the library.
 */
class EligibilityChecker(
    @JvmField val playerInfoStreams: PlayerInfoStreams,
    @JvmField val trackPlayer: BaseTrackPlayer,
    @JvmField val castProvider: CastProvider,
    @JvmField val libraryStore: LibraryStore,
    @JvmField val playbackCoroutineScope: PlaybackCoroutineScope,
)
