/*
 * Holds two scheduled-shows composables. The first lists the filters and passes the tapped filter,
 * together with its shown title, to the navigator view model. The second renders one filter's
 * events from a ShowViewModel's LiveData. It checks its inputs in a fixed order: a load error
 * first, then whether dates have arrived, then whether events exist. Only then does it list each
 * event with its start time.
 */
@file:JvmName("ScheduledShowsScreens")

package com.obrezo.app.ui.showBrowsing.scheduled

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.belletix.LoadError
import app.belletix.ShowViewModel
import app.schedule.Show
import com.obrezo.app.R
import org.joda.time.format.DateTimeFormat
import scheduling.AllShowsFilter
import scheduling.FollowedShowsFilter
import scheduling.ScheduledShowsNavigatorViewModel
import scheduling.StyleShowsFilter

/** The schedules a member can open, each under its title. */
@Composable
fun ShowNavigatorFragment(viewModel: ScheduledShowsNavigatorViewModel) {
    Column(Modifier.fillMaxWidth()) {
        // The filter list comes from a state flow, so a new list redraws the column.
        viewModel.filters.collectAsState().value.forEach { filter ->
            val title = when (filter) {
                // The all and followed filters take localized titles. A style filter is titled by
                // its raw channel filter key.
                AllShowsFilter -> stringResource(R.string.all_shows)
                FollowedShowsFilter -> stringResource(R.string.followed_shows)
                is StyleShowsFilter -> filter.channelFilterKey
            }
            // The tap passes the displayed title along with the filter.
            Text(title, Modifier.fillMaxWidth().clickable { viewModel.onFilterClicked(title, filter) }.padding(16.dp))
        }
    }
}

/**
 * Prints a start as a short weekday and 24-hour time, for example Mon 18:05 in an English locale.
 * The formatter is built once and shared, which works because Joda formatters are immutable.
 */
private val START_TIME = DateTimeFormat.forPattern("EEE HH:mm")

/** A filter's scheduled events, each with its start; a tap opens the event's show. */
@Composable
fun ScheduledShowsScreen(viewModel: ShowViewModel, onShow: (Show) -> Unit) {
    val events = viewModel.resultHolder.observeAsState().value
    val error = viewModel.errorState.observeAsState().value
    // The days come with the first load's events, so until then nothing is known.
    val dates = viewModel.pendingDates.observeAsState().value
    val rowModifier = Modifier.fillMaxWidth()
    Column(Modifier.fillMaxWidth()) {
        when {
            // An error takes precedence even when dates or events have arrived, so earlier results
            // are not shown next to the error.
            error == LoadError.UNABLE_TO_LOAD -> Text(stringResource(R.string.unable_to_load_shows), rowModifier.padding(16.dp))
            dates == null -> Text(stringResource(R.string.loading_shows), rowModifier.padding(16.dp))
            // When dates are known but events are null, the screen says there are no scheduled
            // shows. An empty list instead falls through to the else branch and draws nothing.
            events == null -> Text(stringResource(R.string.no_scheduled_shows), rowModifier.padding(16.dp))
            else -> events.forEach { event ->
                val show = event.show
                // An event without a show can still be tapped but does nothing, and its name line
                // is empty.
                Column(rowModifier.clickable { show?.let(onShow) }.padding(16.dp)) {
                    Text(show?.name.orEmpty(), rowModifier)
                    // An event with no start omits the time line.
                    event.startAt?.let { Text(START_TIME.print(it), rowModifier) }
                }
            }
        }
    }
}
