package app.callbacks

import app.player.monitor.PlayerInfoStreams
import app.schedule.ScheduledEventManager
import app.schedule.UpcomingEvent
import app.shows.ShowViewModel
import com.google.firebase.messaging.n_2
import kotlinx.coroutines.launch
import logging.Logger2

/**
 * A listener shared by call sites that each give it a kind and the object it acts on. Kind 19 is
 * the playback service's watch of scheduled events (the use case of events, player streams and
 * playback that StartSchedulingAction registers with the event manager).
 */
class CallbackLambda(@JvmField val receiver: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            19 -> onScheduledEvent(receiver as n_2, value as UpcomingEvent)
            else -> throw IllegalStateException("CallbackLambda has no kind $kind")
        }
    }

    /**
     * The event manager tells of the events of the channel it follows, the one the player plays.
     * When one starts while the player is playing, the channel is tuned in again, so what plays
     * next comes from its routine with the event in it; a stopped player is left stopped.
     */
    private fun onScheduledEvent(useCase: n_2, event: UpcomingEvent) {
        val events = useCase.b as ScheduledEventManager
        val streams = useCase.c as PlayerInfoStreams
        val playback = useCase.d as ShowViewModel
        val channel = events.currentChannel ?: return
        if (streams.getStatus()?.isTryingToPlay != true) {
            return
        }
        (useCase.e as Logger2).debug("${event.describe()} starts: tuning in to channel ${channel.id} again")
        events.scope.launch { playback.playChannel(channel.id) }
    }
}
