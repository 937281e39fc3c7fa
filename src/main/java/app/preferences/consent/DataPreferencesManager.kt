package app.preferences.consent

import app.ads2.TcfPurposeConsentReader
import app.result.Failure
import app.result.Result
import app.result.Success
import app.di.CuratorRepository
import app.follow.MemberSessionManager
import logging.Logger2
import ads.AdsConsentUpdateRequester
import ads.ConsentStatus
import java.util.concurrent.atomic.AtomicBoolean
import org.joda.time.DateTime

/**
 * Reads and writes consent through the logged-in member, so every storage call depends on an
 * active session.
 */
class DataPreferencesManager(
    private val dataPreferencesRepository: CuratorRepository,
    private val adsConsentProvider: TcfPurposeConsentReader,
    private val memberSessionManager: MemberSessionManager
) {

    private val logger = Logger2("DataPreferencesManager")
    private val initialized = AtomicBoolean(false)

    /**
     * Must be assigned before initialize or forceConsentUpdate runs; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adsConsentUpdateRequester: AdsConsentUpdateRequester

    suspend fun initialize(dialogHost: DataPreferencesDialogHost): Result<ConsentStatus> {
        logger.log("Initializing data consent and ads (if applicable) ...")

        // getAndSet makes this a one-shot guard even under concurrent callers; every call after
        // the first reports NOT_REQUIRED without re-checking consent or showing any dialog.
        if (initialized.getAndSet(true)) {
            logger.log("Already initialized.")
            return Success(ConsentStatus.NOT_REQUIRED)
        }

        // Requests a consent info update. It may resume early when consent obtained in a
        // previous session is still valid.
        val status = adsConsentUpdateRequester.requestConsentUpdate()

        when (status) {
            ConsentStatus.NOT_REQUIRED -> {
                logger.log("Consent not required, non-GDPR region.")
                // No consent required, we show our data preferences dialog only if data
                // preferences not already set.
                if (hasDataPreferences().getOrDefault(false).not()) {
                    logger.log("No data preferences set, showing dialog.")
                    dialogHost.show()
                } else {
                    logger.log("Data preferences already set.")
                }
            }
            ConsentStatus.OBTAINED -> {
                logger.log("Consent obtained.")
                // Required consents obtained, we update our ads consent preferences (date
                // is assigned for first time user).
                val stored = updateAdsConsentPreferences()
                if (stored is Failure) return stored
            }
            ConsentStatus.UNOBTAINED -> {
                // Consent not obtained: the preferences are still updated and a failure is returned.
                updateAdsConsentPreferences()
                return Failure(
                    IllegalStateException("Consent not obtained for user in GDPR region.")
                )
            }
        }

        return Success(status)
    }

    // Stores the current ads consent in the data preferences. Missing values are filled in
    // with today's date and enabled defaults.
    private suspend fun updateAdsConsentPreferences(): Result<Unit> {
        val adsConsent = adsConsentProvider.hasPurposeConsent()
        logger.log("Has given ads consent: $adsConsent.")
        // A failed fetch is returned, not replaced by defaults that overwrite stored values when
        // the read fails but the write succeeds.
        val fetched = fetchDataPreferences()
        if (fetched is Failure) return fetched
        val dataPreferences = fetched.getOrNull() ?: DataPreferences()
        // The result is returned, and a failed write (for example, not logged in) is not logged as
        // set.
        val result = setDataPreferences(
            dataPreferences.copy(
                adsConsent = adsConsent,
                date = dataPreferences.date ?: DateTime(),
                personalizeAds = dataPreferences.personalizeAds ?: true,
                shareData = dataPreferences.shareData ?: true
            )
        )
        if (result is Success) logger.log("Data preferences set.")
        return result
    }

    suspend fun setDataPreferences(dataPreferences: DataPreferences): Result<Unit> {
        logger.log("Setting data preferences: $dataPreferences")

        val memberId = memberSessionManager.sessionState.value?.member?.memberId
        // Without a member id nothing is stored; the failure is returned, not thrown.
        return when (memberId == null) {
            true -> Failure(IllegalStateException("Not logged in."))
            else -> dataPreferencesRepository.setCurator(
                memberId = memberId,
                dataPreferences = dataPreferences
            )
        }
    }

    private suspend fun hasDataPreferences(): Result<Boolean> {
        val result = fetchDataPreferences()
        return when (result) {
            is Success -> Success(result.value?.date != null)
            is Failure -> Failure(result.exception)
        }
    }

    suspend fun fetchDataPreferences(): Result<DataPreferences> {
        val memberId = memberSessionManager.sessionState.value?.member?.memberId
        return when (memberId == null) {
            true -> Failure(IllegalStateException("Not logged in."))
            else -> dataPreferencesRepository.getCurator(memberId)
        }
    }

    suspend fun forceConsentUpdate(dialogHost: DataPreferencesDialogHost) {
        logger.log("Forcing consent update.")

        // Loads the consent form and reports whether it was shown.
        val consentFormShown = adsConsentUpdateRequester.showConsentFormIfRequired()
        // Runs whether or not the form was shown, so the stored ads consent reflects the latest
        // purpose-consent state.
        updateAdsConsentPreferences()

        // If the consent form was not shown we show the data preferences dialog.
        if (consentFormShown.not()) {
            logger.log("Consent form not shown, showing our data preferences dialog.")
            dialogHost.show()
        }

    }

    /** The next member's preferences are read and their consent asked again, as at first start. */
    fun clear() {
        initialized.set(false)
    }
}
