package data.shows

import app.schedule.UpcomingEvent
import com.obrezo.framework.networking.dataTransferObjects.FollowedChannelDto

/**
 * The shows screen's "following" filter: the member's followed channels and the day's events
 * together, read as the events that air on one of those channels. An event whose show names no
 * channel is left out.
 */
class CurrentlyAiringOutput(followedChannels: Any?, events: Any?) : AbstractList<UpcomingEvent>() {
    private val followedEvents: List<UpcomingEvent>

    init {
        val channelIds = (followedChannels as List<*>).mapTo(HashSet()) { (it as FollowedChannelDto).channelId }
        followedEvents = (events as List<*>).map { it as UpcomingEvent }.filter { event ->
            event.show?.channels?.any { it.id in channelIds } == true
        }
    }

    override val size: Int get() = followedEvents.size

    override fun get(index: Int): UpcomingEvent = followedEvents[index]
}
