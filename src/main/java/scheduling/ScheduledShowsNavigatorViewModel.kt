package scheduling

import com.obrezo.app.ui.showBrowsing.scheduled.ScheduledShowsFilterParcelable
import corescreen.NavigatorViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigators.ScreenNavigation

/**
 * The scheduled shows navigator: the schedules a member can open, all shows' and, once signed in,
 * those of the shows the member follows.
 */
class ScheduledShowsNavigatorViewModel : NavigatorViewModel<ScreenNavigation>() {
    private val mutableFilters = MutableStateFlow<List<ScheduledShowsFilter>>(emptyList())
    val filters: StateFlow<List<ScheduledShowsFilter>> = mutableFilters

    /** Called with each new view, whose navigation it takes; signing in or out shows on return. */
    fun start(navigation: ScreenNavigation) {
        setUpNavigation(navigation)
        mutableFilters.value = if (isLoggedIn) listOf(AllShowsFilter, FollowedShowsFilter) else listOf(AllShowsFilter)
    }

    /** The filter goes as a navigation argument, so in its parcelable form. */
    fun onFilterClicked(title: String, filter: ScheduledShowsFilter) {
        navigation.openScheduledShows(
            title,
            when (filter) {
                is StyleShowsFilter -> ScheduledShowsFilterParcelable.Style(filter.channelFilterKey)
                FollowedShowsFilter -> ScheduledShowsFilterParcelable.Followed
                AllShowsFilter -> ScheduledShowsFilterParcelable.All
            },
        )
    }
}
