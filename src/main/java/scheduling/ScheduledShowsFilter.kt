package scheduling

/**
 * Which scheduled shows a schedule screen lists: those of one style (a channel filter, by its
 * key), those of the shows the member follows, or all of them.
 */
sealed interface ScheduledShowsFilter

data class StyleShowsFilter(val channelFilterKey: String) : ScheduledShowsFilter

data object FollowedShowsFilter : ScheduledShowsFilter

data object AllShowsFilter : ScheduledShowsFilter
