/*
 * Builds the offline settings screen's state and keeps it current. Each call to refresh reads
 * every setting, the remaining time, the download speed and whether a sync is possible, then
 * publishes one whole snapshot. Each change handler first writes its setting and then refreshes.
 * The screen starts and stops the periodic observation, which holds at most one polling job at a
 * time.
 */
package offlinemode

import accesstoken.AccessToken
import accesstoken.EnabledAccessTokensUseCase
import androidx.lifecycle.viewModelScope
import com.obrezo.app.R
import connection.NetworkConnectionUseCase
import corescreen.CoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigators.ScreenNavigator
import offlinequality.OfflineQualityRemainingMinutesUseCase
import offlinesettings.OfflineFeaturesEnabledUseCase
import offlinesettings.OfflinePreferenceUseCase
import offlinespeed.MegabitsPerSecondOfflineSpeedUseCase

/**
 * The offline settings: whether offline listening is on, the quality and storage limit downloads
 * use, and what the stored downloads leave of that limit. Offline listening is for premium
 * members, so turning it on asks the premium check first.
 */
class OfflineSettingsViewModel : CoreViewModel<ScreenNavigator>() {
    lateinit var offlineFeaturesEnabledUseCase: OfflineFeaturesEnabledUseCase
    /**
     * This and the next field share one class and differ only by kind: this one must be wired with
     * kind 1 (audio quality) and the next with kind 0 (storage limit), or the two settings swap.
     */
    lateinit var updateOfflineAudioQualityUseCase: OfflinePreferenceUseCase
    lateinit var updateBufferLimitUseCase: OfflinePreferenceUseCase
    lateinit var offlineQualityRemainingMinutesUseCase: OfflineQualityRemainingMinutesUseCase
    lateinit var megabitsPerSecondOfflineSpeedUseCase: MegabitsPerSecondOfflineSpeedUseCase
    lateinit var enabledAccessTokensUseCase: EnabledAccessTokensUseCase
    lateinit var networkConnectionUseCase: NetworkConnectionUseCase

    /**
     * Null until the first refresh finishes, so observers must handle an empty screen.
     */
    private val mutableState = MutableStateFlow<OfflineSettingsState?>(null)
    val state: StateFlow<OfflineSettingsState?> = mutableState

    private var observation: Job? = null

    /** Downloads change what is stored while the screen is up, so it is read again now and then. */
    fun startObservingOfflineContentState() {
        // Cancelling first keeps repeated starts from stacking polling loops.
        observation?.cancel()
        observation = viewModelScope.launch {
            while (isActive) {
                // The wait comes before the read, so the first refresh from here lands after the
                // interval; the screen calls refresh itself for the first state.
                delay(OBSERVATION_INTERVAL_MILLIS)
                refresh()
            }
        }
    }

    fun stopObservingOfflineContentState() {
        observation?.cancel()
        observation = null
    }

    fun refresh() {
        viewModelScope.launch {
            // The remaining time walks the stored files, so it is read off the main thread.
            val remainingMinutes = withContext(Dispatchers.IO) { offlineQualityRemainingMinutesUseCase() }
            // Refreshes run in their own coroutines, so the last one to finish sets the state;
            // syncing needs both the audio access token and a connection.
            mutableState.value = OfflineSettingsState(
                offlineEnabled = offlineFeaturesEnabledUseCase(),
                audioQuality = updateOfflineAudioQualityUseCase.current(),
                bufferLimit = updateBufferLimitUseCase.current(),
                remainingMinutes = remainingMinutes,
                megabitsPerSecond = megabitsPerSecondOfflineSpeedUseCase(),
                canSync = AccessToken.AUDIO in enabledAccessTokensUseCase() && networkConnectionUseCase(),
            )
        }
    }

    fun onOfflineEnabledChanged(enabled: Boolean) {
        viewModelScope.launch {
            // Only turning the feature on asks the premium check; when the check fails, nothing is
            // stored and no refresh runs.
            if (enabled && !premiumUseCase.isPremium()) {
                messagePresenter.show(R.string.offline_listening_is_for_premium_members)
                return@launch
            }
            offlineFeaturesEnabledUseCase.setEnabled(enabled)
            refresh()
        }
    }

    fun onAudioQualitySelected(choice: Int) {
        updateOfflineAudioQualityUseCase(choice)
        refresh()
    }

    fun onBufferLimitSelected(choice: Int) {
        updateBufferLimitUseCase(choice)
        refresh()
    }

    private companion object {
        const val OBSERVATION_INTERVAL_MILLIS = 5_000L
    }
}

/**
 * remainingMinutes example: limit choice 0 (1 GiB) and quality choice 0 (64 kbps) give 480,000
 * bytes a minute, so with nothing stored 1,073,741,824 / 480,000 = 2236 minutes.
 */
data class OfflineSettingsState(
    val offlineEnabled: Boolean,
    val audioQuality: Int,
    val bufferLimit: Int,
    val remainingMinutes: Long,
    val megabitsPerSecond: Double?,
    val canSync: Boolean,
)
