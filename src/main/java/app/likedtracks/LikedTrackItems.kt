package app.likedtracks

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.ui.tracks.paddedPlaceholder
import app.ui.tracks.playableTrackRow
import app.vote.ShowEpisodeTrackVote
import viewmodel.PlayableTrackVote

/**
 * A row and a divider for each liked track, then a footer that shows the spinner while the next
 * page loads. The footer is keyed by that flag, so it becomes a new item when loading starts or
 * stops.
 */
fun LazyListScope.likedTrackItems(
    trackWithVotes: List<PlayableTrackVote>,
    isLoadingMore: Boolean,
    listCallback: TrackListCallback,
    itemCallback: TrackItemCallback,
    itemListener: TrackItemListener,
) {
    items(trackWithVotes) { playableTrackVote ->
        playableTrackRow(
            playableTrackVote,
            { itemCallback(playableTrackVote.trackVote) },
            // Only a show episode's track is played from its row; other tracks' taps do nothing.
            { (playableTrackVote.trackVote as? ShowEpisodeTrackVote)?.let(itemListener) },
            listCallback,
        )
        HorizontalDivider(Modifier.padding(horizontal = 16.dp), color = colorResource(2131100341))
    }
    item(key = isLoadingMore) {
        if (isLoadingMore) {
            paddedPlaceholder()
        }
    }
}
