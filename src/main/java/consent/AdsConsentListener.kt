package consent

/**
 * Told when the user's ads consent changes, so what depends on it is loaded again.
 */
interface AdsConsentListener {
    fun onAdsConsentUpdated()
}
