package app.home

import app.result.Failure

/**
 * Load Logged in State Request.
 * On failure marks the session check as failed, then handles the state.
 */
suspend fun SessionStartupController.loggedInStateSuspend() {
    val result = loadLoggedInStateUseCase.load()
    // Failure shows the session-check error but still proceeds, treating the user as logged out.
    if (result is Failure) {
        uiStateManager.contentState.k(ContentState.FAILED_TO_CHECK_SESSION)
    }
    onSessionStateLoaded(
        result.getOrNull() ?: false,
        onUnregisteredStateUpdateUseCase.repository.unregisteredState.value == true
    )
}
