package onboarding

import org.joda.time.DateTime

internal suspend fun DataPreferencesViewModel.savePreferences() {
    val toggles = preferences
    // Saving only proceeds when every toggle is set; a null preferences value also aborts.
    if (toggles?.allSet() == true) {
        mutableState.value = PrivacyLoadState.SAVING
        // The saved copy is stamped with the current time; the result of the submit call is not
        // checked.
        val request = toggles.copy(DateTime())

        submitDataPreferencesUseCase.invoke(request)

        mutableState.value = PrivacyLoadState.SAVED
        logger.debug("Saved preferences: $toggles")
    } else {
        logger.warn("Tried to save while not all all toggles were set, aborting")
    }
}
