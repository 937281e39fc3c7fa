/*
 * Draws the ordering menu as a column of full-width text rows, one for each ShowOrdering entry in
 * declaration order. The bold mark follows followingFlow, which is collected as Compose state so
 * the menu recomposes when it emits. A tap writes followingState on the same followItemSync and
 * then calls onDismiss.
 */
package shows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.withComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.belletix.HeaderViewModel
import app.ordering.ShowOrdering
import com.obrezo.app.R

/**
 * The followed shows' context menu: the orderings of the list, the current one marked. Picking one
 * makes it the list's ordering (the list reloads on it) and closes the menu.
 */
object FollowedShowsContent {

    fun render(viewModel: Lazy<*>, onDismiss: () -> Any?, composer: Composer, changed: Int) {
        withComposer(composer) {
            // Reading the Lazy's value creates the view model on first use. Anything but a
            // HeaderViewModel fails here with ClassCastException.
            val sync = (viewModel.value as HeaderViewModel).loadUseCase.followItemSync
            val current = sync.followingFlow.collectAsState().value
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                // Only the entry equal to the collected value is bold, so if none matches, every
                // row has normal weight.
                for (ordering in ShowOrdering.entries) {
                    Text(
                        stringResource(label(ordering)),
                        Modifier.fillMaxWidth().clickable {
                            // Inside the row's click handler, the ordering is stored first and the
                            // menu is closed after it.
                            sync.followingState.value = ordering
                            onDismiss()
                        }.padding(horizontal = 16.dp, vertical = 12.dp),
                        fontWeight = if (ordering == current) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
    }

    /**
     * This when has no else branch, so a new ShowOrdering entry will not compile until it is given
     * a label string here.
     */
    private fun label(ordering: ShowOrdering): Int = when (ordering) {
        ShowOrdering.FOLLOW_DATE -> R.string.followed_shows_order_follow_date
        ShowOrdering.DATE_ADDED -> R.string.followed_shows_order_date_added
        ShowOrdering.ALPHABETICAL_ASC -> R.string.followed_shows_order_alphabetical_ascending
        ShowOrdering.ALPHABETICAL_DESC -> R.string.followed_shows_order_alphabetical_descending
        ShowOrdering.CHANNEL_NUMBER_ASC -> R.string.followed_shows_order_channel_number_ascending
        ShowOrdering.CHANNEL_NUMBER_DESC -> R.string.followed_shows_order_channel_number_descending
        ShowOrdering.POPULAR -> R.string.followed_shows_order_popular
        ShowOrdering.NEWEST -> R.string.followed_shows_order_newest
        ShowOrdering.USER -> R.string.followed_shows_order_user
    }
}
