package app.playback.controls

import app.channels.Channel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The controller's skip to a channel is written in Java in its lowered suspend form
 * (access$skipToChannel takes the continuation last); the skip actions await it through this.
 */
internal suspend fun PlaybackController.playChannel(channel: Channel?, label: String) {
    suspendCoroutineUninterceptedOrReturn<Unit> {
        PlaybackController.`access$skipToChannel`(this, channel, label, it)
    }
}
