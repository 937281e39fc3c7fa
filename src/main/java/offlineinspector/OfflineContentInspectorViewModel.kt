package offlineinspector

import androidx.lifecycle.viewModelScope
import corescreen.CoreViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigators.ScreenNavigator
import shared.OfflineContentState
import shared.OfflineContentStateChallenger

/**
 * The developer screen over the offline store: what each downloaded item holds and whether it
 * holds up, checked again whenever the developer asks.
 */
class OfflineContentInspectorViewModel : CoreViewModel<ScreenNavigator>() {
    lateinit var offlineContentStateChallenger: OfflineContentStateChallenger

    private val mutableContentStates = MutableStateFlow<List<OfflineContentState>>(emptyList())
    val contentStates: StateFlow<List<OfflineContentState>> = mutableContentStates

    /** The store is a database, so it is read off the main thread. */
    fun challenge() {
        viewModelScope.launch {
            mutableContentStates.value = withContext(Dispatchers.IO) { offlineContentStateChallenger.challenge() }
        }
    }
}
