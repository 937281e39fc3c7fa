package shows

import corescreen.NavigatorViewModel
import routing.FullScreenFilteredShowsNavigation

/**
 * The members that the filtered shows screens share under their parent fragment, with the
 * navigation of the screen shown last.
 */
class FilteredShowsHostViewModel : NavigatorViewModel<FullScreenFilteredShowsNavigation>()
