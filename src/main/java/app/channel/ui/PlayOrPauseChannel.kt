package app.channel.ui

import app.data.network.GenericHolder
import app.di.providers.ProviderFactory
import app.di2.LiveShowsUseCase
import app.inapp2.ChannelPreferences

/**
 * A channel's play-or-pause, as the component builds it (LiveShowsUseCase kind 17: the playing
 * check, the resume and pause, and the play-and-expand): the channel that is playing pauses; any
 * other channel starts and brings the player up.
 */
suspend fun LiveShowsUseCase.playOrPause(channelId: Long) {
    if ((primary as GenericHolder).isPlayerReady(channelId)) {
        (secondary as ChannelPreferences).resumePlayback(false)
    } else {
        ProviderFactory.send(tertiary as ProviderFactory, channelId)
    }
}
