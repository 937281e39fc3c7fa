/*
 * Draws two shows screens through one private ShowsList. The mix navigator passes only a
 * show-click handler, while the filtered screen also passes follow and play handlers. ShowsList
 * shows a single message for the loading, empty and failed states, and once loaded shows a block
 * per row. A null handler hides that row's button, which is how the same code serves both screens.
 */
package com.obrezo.app.ui.showBrowsing.mix

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obrezo.app.R
import shows.FilteredShowsViewModel
import shows.MixShowsNavigatorViewModel
import shows.ShowRow
import shows.ShowsState

/** The mix of shows: a tap on a show opens its details. */
@Composable
fun ShowNavigatorFragment(viewModel: MixShowsNavigatorViewModel) {
    // Leaving out onFollow and onPlay keeps them null, so this screen shows only names and
    // schedules.
    ShowsList(viewModel.state.collectAsState().value, onShow = viewModel::onShowClicked)
}

/** One channel filter's shows, each with its follow button and, while on air, its play button. */
@Composable
fun FilteredShowsFragment(viewModel: FilteredShowsViewModel) {
    // The method references hand each tapped row to the view model unchanged.
    ShowsList(
        viewModel.state.collectAsState().value,
        onShow = viewModel::onShowClicked,
        onFollow = viewModel::onFollowClicked,
        onPlay = viewModel::onPlayClicked,
    )
}

@Composable
private fun ShowsList(
    state: ShowsState,
    onShow: (ShowRow) -> Unit,
    onFollow: ((ShowRow) -> Unit)? = null,
    onPlay: ((ShowRow) -> Unit)? = null,
) {
    val rowModifier = Modifier.fillMaxWidth()
    Column(Modifier.fillMaxWidth()) {
        when (state) {
            ShowsState.Loading -> Text(stringResource(R.string.loading_shows), rowModifier.padding(16.dp))
            ShowsState.Empty -> Text(stringResource(R.string.no_shows), rowModifier.padding(16.dp))
            ShowsState.Failed -> Text(stringResource(R.string.unable_to_load_shows), rowModifier.padding(16.dp))
            is ShowsState.Loaded -> state.rows.forEach { row ->
                Column(rowModifier.padding(16.dp)) {
                    // A show without a name renders as an empty line that can still be tapped.
                    Text(row.show.name.orEmpty(), rowModifier.clickable { onShow(row) })
                    // The schedule line appears only when the row has one.
                    row.schedule?.let { Text(it, rowModifier) }
                    if (onFollow != null) {
                        Text(
                            stringResource(if (row.following) R.string.following else R.string.follow),
                            rowModifier.clickable { onFollow(row) },
                        )
                    }
                    // The play button needs both a handler and a row that is on air. A row with
                    // onAir false gets no play button, even on the filtered screen.
                    if (onPlay != null && row.onAir) {
                        Text(stringResource(R.string.listen_live), rowModifier.clickable { onPlay(row) })
                    }
                }
            }
        }
    }
}
