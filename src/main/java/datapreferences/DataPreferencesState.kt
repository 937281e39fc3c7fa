package datapreferences

/**
 * Where the privacy settings screen stands: only Edit carries answers the screen shows; the
 * others leave its toggles as they are.
 */
sealed class DataPreferencesState {
    data class Edit(val privacyConsent: PrivacyConsent) : DataPreferencesState()

    data class Error(val error: Throwable) : DataPreferencesState()

    object Granted : DataPreferencesState()

    object Saved : DataPreferencesState()

    object UserHasAlreadyGivenConsent : DataPreferencesState()

    object Loading : DataPreferencesState()

    object Unknown : DataPreferencesState()
}
