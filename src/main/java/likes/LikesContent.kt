package likes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obrezo.app.R
import viewmodel.EmptyVoteState
import viewmodel.LikesViewModel
import viewmodel.LoadingVoteState
import viewmodel.PlayableTrackVotes

/** The likes screen: a progress until the votes arrive, the empty message, or the liked tracks. */
object LikesContent {

    fun render(viewModel: Lazy<*>, composer: Composer, changed: Int) {
        withComposer(composer) {
            val state = (viewModel.value as LikesViewModel).state.observeAsState().value
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                when (state) {
                    is LoadingVoteState -> CircularProgressIndicator()
                    is EmptyVoteState -> Text(stringResource(R.string.likes_empty_message))
                    is PlayableTrackVotes -> for (item in state.playableTrackVotes) {
                        Text(item.trackVote.track.title, Modifier.padding(vertical = 8.dp))
                    }
                    else -> {}
                }
            }
        }
    }
}
