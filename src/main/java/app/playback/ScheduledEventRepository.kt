package app.playback

import api.trackvotes.ShowApi

// The scheduled event loader reads its events from the cast session's API, under this name.
typealias ScheduledEventRepository = CastSessionHolder

val CastSessionHolder.showApi: ShowApi get() = session
