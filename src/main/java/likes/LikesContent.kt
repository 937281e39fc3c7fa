package likes

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.withComposer
import androidx.lifecycle.viewModelScope
import app.ads2.AdPlayerAction
import app.auth.args.SwitchLambda
import app.ui.tracks.likedTracksContent
import app.vote.TrackVote
import kotlinx.coroutines.launch
import viewmodel.ClearVoteAction
import viewmodel.IdleVoteAction
import viewmodel.LikesViewModel
import viewmodel.LoadingVoteState
import viewmodel.PlaybackToggleJob

/**
 * The likes screen: the view model's liked tracks and their loading, with the rows' actions as the
 * view model's members take them: a row's action button opens the track's dialog (SwitchLambda 8),
 * a show episode's play button plays it (PlaybackToggleJob), a locked row leads to premium
 * (AdPlayerAction 6), and a pull, or the empty note's action, loads the likes again
 * (AdPlayerAction 7).
 */
object LikesContent {

    fun render(viewModel: Lazy<*>, composer: Composer, changed: Int) {
        withComposer(composer) {
            val likes = viewModel.value as LikesViewModel
            val state = likes.state.observeAsState().value ?: LoadingVoteState.INSTANCE
            val events = likes.events.observeAsState().value ?: IdleVoteAction.INSTANCE
            val reload: () -> Unit = { AdPlayerAction(0, likes, LikesViewModel::class.java, "onRefresh", "onRefresh()V", 0, 7).invoke() }
            likedTracksContent(
                events,
                state,
                rememberPullRefreshState(events is ClearVoteAction, reload),
                rememberLazyListState(),
                {
                    AdPlayerAction(0, likes, LikesViewModel::class.java, "onLockedItemClick", "onLockedItemClick()V", 0, 6).invoke()
                },
                { vote: TrackVote ->
                    SwitchLambda(1, likes, LikesViewModel::class.java, "onTrackActionClick", "onTrackActionClick(Lapp/vote/TrackVote;)V", 0, 8)
                        .invoke(vote)
                },
                { vote -> likes.viewModelScope.launch { PlaybackToggleJob(likes, vote).run() } },
                reload,
            )
        }
    }
}
