package onboarding

import app.preferences.consent.ConsentState as DataPreferences

internal suspend fun DataPreferencesViewModel.loadPreferences() {
    // A failed load yields null, which is passed on to setTogglesFromPreferences.
    val prefs = getDataPreferencesUseCase.invoke().getOrNull() as DataPreferences?
    setPreferences(prefs)
}
