package app.likedtracks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppFonts
import app.ui.tracks.likedTracksList
import app.ui.tracks.placeholderContent
import com.obrezo.app.R
import viewmodel.ClearVoteAction
import viewmodel.EmptyVoteState
import viewmodel.PlayableTrackVotes
import viewmodel.RefreshVoteAction

/**
 * The liked tracks under pull-to-refresh: the spinner until the first page comes, the list once it
 * has (its footer spinning while the votes load, as they do each time the screen is made), or,
 * with no likes, a note whose action leaves for screenCallback. The refresh indicator shows while
 * the list loads again from the top.
 */
@Composable
fun likedTracksBody(
    pullRefreshState: PullRefreshState,
    loadingState: LoadingState,
    likedTracksState: LikedTracksState,
    listCallback: TrackListCallback,
    lazyListState: LazyListState,
    itemCallback: TrackItemCallback,
    itemListener: TrackItemListener,
    screenCallback: TrackListCallback,
) {
    Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        when (likedTracksState) {
            is PlayableTrackVotes -> likedTracksList(
                lazyListState, likedTracksState.playableTrackVotes, loadingState is RefreshVoteAction, itemCallback, itemListener, listCallback,
            )
            EmptyVoteState -> Column(Modifier.align(Alignment.Center).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.likes_empty_message), fontFamily = AppFonts.primary.second)
                Text(
                    stringResource(R.string.likes_empty_action),
                    Modifier.padding(top = 8.dp).clickable(onClick = screenCallback),
                    fontFamily = AppFonts.primary.second,
                )
            }
            else -> placeholderContent()
        }
        PullRefreshIndicator(loadingState is ClearVoteAction, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
