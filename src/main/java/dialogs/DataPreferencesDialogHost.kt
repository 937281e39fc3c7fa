package dialogs

import androidx.lifecycle.Observer
import app.home.ConfigLoaded
import app.home.MainViewModel

/**
 * Waits on the main screen's UI state for the view model: the data preferences dialog asked for
 * while the splash still shows opens once the screen's configuration has loaded. [kind] is the
 * view model's number for this observer.
 */
class DataPreferencesDialogHost(private val viewModel: MainViewModel, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (value !is ConfigLoaded) return
        // One wait serves one request, so the observer goes before the dialog is asked for again.
        viewModel.uiStateManager.uiState.removeObserver(this)
        viewModel.show()
    }
}
