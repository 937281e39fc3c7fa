package app.track

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutines the track dialog (Java) launches in its view model's scope, each with the
// completion that the launch supplies itself.

/** A like button was tapped: the like is toggled and the resulting vote shown. */
internal class LikeToggleCoroutine(private val viewModel: TrackViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TrackViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.likeToggle()
}

/** A dislike button was tapped: the dislike is toggled and the resulting vote shown. */
internal class DislikeToggleCoroutine(private val viewModel: TrackViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TrackViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.dislikeToggle()
}

/** The dialog's view was created: what the track's context needs before it can be shared is loaded. */
internal class TrackSourceCoroutine(private val viewModel: TrackViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TrackViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTrackSource()
}

/** The dialog's view was created: the track's current vote is fetched for the vote buttons. */
internal class ShowVoteStateCoroutine(private val viewModel: TrackViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: TrackViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.showVoteState()
}
