package shows

import androidx.lifecycle.viewModelScope
import app.result.Failure
import app.result.Success
import com.obrezo.app.R
import corescreen.NavigatorViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import routing.MixShowsNavigation
import usecases.MixShowsUseCase

/**
 * The mix shows navigator: the shows of the upcoming events, each opening its details. It lives as
 * long as its graph, so the shows stay loaded while the member moves through the screens it opens.
 */
class MixShowsNavigatorViewModel : NavigatorViewModel<MixShowsNavigation>() {
    lateinit var showsUseCase: MixShowsUseCase

    private val showFormatter = ShowFormatter()

    private val mutableState = MutableStateFlow<ShowsState>(ShowsState.Loading)
    val state: StateFlow<ShowsState> = mutableState

    /** The filter a link opened last, so the same arguments coming back do not open it again. */
    private var openedChannelFilter: String? = null

    /**
     * Called with each new view: it takes the view's navigation, opens the channel filter that the
     * arguments name (once), and loads the shows unless they are already there.
     */
    fun execute(navigation: MixShowsNavigation, channelFilter: String?) {
        setUpNavigation(navigation)
        if (channelFilter != null && channelFilter != openedChannelFilter) {
            openedChannelFilter = channelFilter
            navigation.openFilteredShows(channelFilter)
        }
        if (mutableState.value !is ShowsState.Loaded) load()
    }

    private fun load() {
        viewModelScope.launch {
            mutableState.value = ShowsState.Loading
            val result = withContext(dispatchers.io) { showsUseCase() }
            mutableState.value = when (result) {
                is Success -> if (result.value.isEmpty()) ShowsState.Empty else {
                    val now = DateTime.now()
                    ShowsState.Loaded(result.value.map {
                        ShowRow(it, showFormatter.schedule(it), showFormatter.isOnAir(it, now), it.following == true)
                    })
                }
                is Failure -> {
                    // Without a connection the failure is no fault of the app's: the member is
                    // told, and nothing is reported.
                    if (connectivity()) {
                        errorReporter.trackError(result.exception, emptyMap(), "MixShowsNavigatorViewModel")
                    } else {
                        notifier.show(R.string.error_shows_network)
                    }
                    ShowsState.Failed
                }
            }
        }
    }

    fun onShowClicked(row: ShowRow) = navigation.openShow(row.show)
}
