package ads

/** Asks the consent service for the user's ads consent, showing its form where one is needed. */
interface AdsConsentUpdateRequester {
    /** Refreshes the consent information and reports the consent that stands. */
    suspend fun requestConsentUpdate(): ConsentStatus

    /** Shows the consent form if the service requires one; reports whether it was shown. */
    suspend fun showConsentFormIfRequired(): Boolean
}
