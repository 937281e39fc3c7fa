package externalmedia

import androidx.lifecycle.viewModelScope
import appcore.ExternalMediaPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import media.SupportedMedia
import media.SupportedMediaRepository
import mediabrowsing.MediaBrowsingViewModel
import settingsnavigation.SettingsNavigation

/** What the external media preferences show: the device and each choice as it is stored. */
data class ExternalMediaPreferencesState(
    val deviceName: String,
    val autoPlay: Boolean,
    val supportedMedia: Map<SupportedMedia, Boolean>,
)

/**
 * The car and devices settings. The stores are set by the fragment in onAttach; init comes once
 * the view exists, and reads the stored choices.
 */
class ExternalMediaPreferencesViewModel : MediaBrowsingViewModel() {
    lateinit var supportedMediaRepository: SupportedMediaRepository
    lateinit var prefs: ExternalMediaPrefs

    lateinit var navigation: SettingsNavigation
        private set

    private val mutableState = MutableStateFlow<ExternalMediaPreferencesState?>(null)
    val state: StateFlow<ExternalMediaPreferencesState?> = mutableState

    override val screenName = "External Media Preferences"

    fun init(navigation: SettingsNavigation) {
        this.navigation = navigation
        trackScreenOpened()
        viewModelScope.launch { refresh() }
    }

    fun onAutoPlayChanged(enabled: Boolean) {
        viewModelScope.launch {
            prefs.setAutoPlayEnabled(enabled)
            refresh()
        }
    }

    fun onSupportedMediaChanged(media: SupportedMedia, supported: Boolean) {
        viewModelScope.launch {
            supportedMediaRepository.setSupported(media, supported)
            refresh()
        }
    }

    // The state is read back from the stores after each change, so it shows what was kept.
    private suspend fun refresh() {
        mutableState.value = ExternalMediaPreferencesState(
            prefs.deviceName,
            prefs.isAutoPlayEnabled(),
            SupportedMedia.values().associateWith { supportedMediaRepository.isSupported(it) },
        )
    }
}
