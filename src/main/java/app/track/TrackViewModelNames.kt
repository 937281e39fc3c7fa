package app.track

import app.model2.ContextData
import app.model2.SharableTrack
import track.ShareEvent
import track.VoteChanged
import track.VoteEvent

// The names the track view model gives the dialog's share and vote states.
typealias DataPreferences = ShareEvent
typealias EpisodeListContinuation = VoteEvent
typealias GetAuthenticatedCalendarDataUseCase = VoteChanged

internal fun SharableTrack.withContextData(contextData: ContextData): SharableTrack =
    SharableTrack.withContextData(this, contextData)

// The view model builds the looked-up contexts with named arguments, which the Java classes'
// constructors (key or slug first) do not take.
internal fun ChannelContextData(id: Long, key: String?, name: String?) =
    app.model2.ChannelContextData(key, id, name)

internal fun PlaylistContextData(id: Long, slug: String?, name: String?) =
    app.model2.PlaylistContextData(slug, id, name)
