package datapreferences

/**
 * Where the privacy settings screen stands: only Edit carries answers the screen shows; the
 * others leave its toggles as they are. Not sealed: the data preferences view model that the
 * dialog observes publishes its load states (onboarding.PrivacyLoadState, a Java enum) through
 * the same live value, so they are states of this kind too and leave the toggles as they are.
 */
interface DataPreferencesState {
    data class Edit(val privacyConsent: PrivacyConsent) : DataPreferencesState

    data class Error(val error: Throwable) : DataPreferencesState

    object Granted : DataPreferencesState

    object Saved : DataPreferencesState

    object UserHasAlreadyGivenConsent : DataPreferencesState

    object Loading : DataPreferencesState

    object Unknown : DataPreferencesState
}
