package app.likedtracks

import viewmodel.EpisodeContinuation
import viewmodel.VoteState

/** The liked tracks as the likes screen's view model publishes them (LikesViewModel.state). */
typealias LikedTracksState = VoteState

/**
 * Where their loading stands, as the view model tells it (LikesViewModel.events): at rest, the
 * first page loading, or the list loading again from the top after a pull.
 */
typealias LoadingState = EpisodeContinuation
