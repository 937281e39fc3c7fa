package usecase

import app.analytics.ErrorTracker
import app.session.PlaylistTrackLoader
import episodes.EpisodeStore
import queue.PlayQueue
import settings.AppSettings

/**
 * Plays a piece of content by its kind: a channel through [playChannelUseCase], a routine through
 * [routineRepository], episodes through the queue and the episode store.
 */
class PlayContentUseCase(
    @JvmField val appSettings: AppSettings,
    @JvmField val routineRepository: PlaylistTrackLoader,
    @JvmField val playChannelUseCase: PlayChannelUseCase,
    @JvmField val playQueue: PlayQueue,
    @JvmField val episodeStore: EpisodeStore,
    @JvmField val crashAnalytics: ErrorTracker,
)
