package app.home;

import androidx.lifecycle.MutableLiveData;
import logging.Logger2;

/**
 * One for the whole app: the screens publish here what the main screen should show, and the main
 * view model observes it.
 */
public final class UiStateManager {
    public final Logger2 logger = new Logger2("UiStateManager");
    public final MutableLiveData uiState = new MutableLiveData();
    public final MutableLiveData contentState = new MutableLiveData();
}
