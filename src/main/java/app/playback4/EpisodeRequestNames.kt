package app.playback4

import app.inapp2.ChannelPreferences
import app.player.monitor.ShowEpisodePlayerContext
import app.schedule.ScheduledEventManager
import playback.EpisodePlayer
import result.Outcome

// The play-episode role of ChannelPreferences (kind 17) keeps the scheduled events' manager third
// and the episode player fourth; the episode request (PlaybackRequestCoroutine) names them so.

internal val ChannelPreferences.eventManager: ScheduledEventManager
    get() = third as ScheduledEventManager

internal val ChannelPreferences.playerController: EpisodePlayer
    get() = fourth as EpisodePlayer

// An episode always plays as a tune-in to it (the episode player stops other content first).
internal suspend fun EpisodePlayer.startPlayback(playerContext: ShowEpisodePlayerContext, tuneIn: Boolean): Outcome =
    play(playerContext.show, playerContext.episode)
