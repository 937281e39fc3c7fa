package shows

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.channel.ui.playOrPause
import app.core3.UnfollowShowUseCase
import app.di2.LiveShowsUseCase
import app.playback4.PlayerContextWatcher
import app.result.Failure
import app.result.Success
import app.schedule.Show
import app.timing.Clock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import routing.FullScreenFilteredShowsNavigation
import usecases.ChannelFilterUseCase

/**
 * The shows of one channel filter: each row opens its show, follows or unfollows it, and plays its
 * channel while it is on air. Follows are kept here, so a row changes at once when tapped.
 */
class FilteredShowsViewModel : ViewModel() {
    lateinit var followingManager: UnfollowShowUseCase
    lateinit var playerController: LiveShowsUseCase
    lateinit var showFormatter: ShowFormatter
    lateinit var dateProvider: Clock
    lateinit var resourceProvider: PlayerContextWatcher
    lateinit var channelFilterUseCase: ChannelFilterUseCase

    lateinit var navController: FullScreenFilteredShowsNavigation
    lateinit var detailNavigation: FullScreenFilteredShowsNavigation

    /** The filter whose shows are listed, by its key or name; load reads it. */
    lateinit var channelFilter: String

    private val mutableMessages = MutableLiveData<String>()
    val messages: LiveData<String> = mutableMessages

    private val mutableState = MutableStateFlow<ShowsState>(ShowsState.Loading)
    val state: StateFlow<ShowsState> = mutableState

    private var shows: List<Show> = emptyList()
    private val followed = HashMap<Long, Boolean>()

    fun load() {
        viewModelScope.launch {
            mutableState.value = ShowsState.Loading
            when (val result = channelFilterUseCase(channelFilter)) {
                is Success -> {
                    shows = result.value
                    showRows()
                }
                is Failure -> mutableState.value = ShowsState.Failed
            }
        }
    }

    private fun showRows() {
        if (shows.isEmpty()) {
            mutableState.value = ShowsState.Empty
            return
        }
        // The clock may not know the time; the device's then stands in, as the upcoming events do.
        val now = dateProvider.now() ?: DateTime.now()
        mutableState.value = ShowsState.Loaded(shows.map {
            ShowRow(it, showFormatter.schedule(it), showFormatter.isOnAir(it, now), followed[it.id] ?: (it.following == true))
        })
    }

    fun onShowClicked(row: ShowRow) = detailNavigation.openShow(row.show)

    /** A failed follow or unfollow leaves the row as it was and says why. */
    fun onFollowClicked(row: ShowRow) {
        viewModelScope.launch {
            val follow = !row.following
            val result = if (follow) followingManager.followShow(row.show) else followingManager.unfollowShow(row.show)
            if (result is Failure) {
                mutableMessages.value = result.exception.message ?: result.exception.toString()
                return@launch
            }
            followed[row.show.id] = follow
            showRows()
        }
    }

    /** Only a show on air has a channel to play; one without a channel plays nothing. */
    fun onPlayClicked(row: ShowRow) {
        val channel = row.show.firstChannel ?: return
        viewModelScope.launch { playerController.playOrPause(channel.id) }
    }
}
