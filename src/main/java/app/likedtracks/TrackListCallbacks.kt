package app.likedtracks

import app.vote.ShowEpisodeTrackVote
import app.vote.TrackVote

/** Called with the track of the row whose action button was tapped. */
typealias TrackItemCallback = (TrackVote) -> Unit

/** Called with the track of the row whose play button was tapped, when it is a show episode's. */
typealias TrackItemListener = (ShowEpisodeTrackVote) -> Unit

/** Called when a locked row is tapped. */
typealias TrackListCallback = () -> Unit
