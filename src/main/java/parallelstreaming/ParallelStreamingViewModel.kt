package parallelstreaming

import analytics.AnalyticsManager
import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.shows.ShowViewModel
import appcore.ActivityNavigation
import kotlinx.coroutines.launch
import streaming.ParallelStreamingUseCase

/**
 * The parallel streaming notice: the account is playing on another device, so this one has
 * stopped. The member can take the stream back here or just close the notice.
 */
class ParallelStreamingViewModel : ViewModel() {
    lateinit var analyticsHandler: AnalyticsManager
    lateinit var analyticsService: AnalyticsTracker
    lateinit var playbackRepository: ShowViewModel
    lateinit var parallelStreamingUseCase: ParallelStreamingUseCase

    private lateinit var navigation: ActivityNavigation

    fun init(navigation: ActivityNavigation) {
        this.navigation = navigation
        parallelStreamingUseCase.onDialogShown()
    }

    /** Playback resumes on this device; the notice closes at once, not when playback starts. */
    fun onListenHere() {
        viewModelScope.launch { playbackRepository.togglePlayback(false) }
        navigation.close()
    }

    fun onClose() {
        navigation.close()
    }
}
