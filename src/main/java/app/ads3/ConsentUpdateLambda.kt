package app.ads3

import ads.AdsConsentUpdateRequester
import app.preferences.consent.DataPreferencesDialogHost
import app.preferences.consent.DataPreferencesManager
import com.google.firebase.messaging.n_2
import logging.Logger2

internal class ConsentUpdateLambda(
    private val owner: n_2,
    private val consent: AdsConsentUpdateRequester,
    private val adsParams: DataPreferencesDialogHost,
) {
    suspend operator fun invoke() {
        // The casts assume the owner exposes the data preferences manager and the logger in these
        // fields; a different type throws ClassCastException.
        val dataPreferencesManager = owner.b as DataPreferencesManager
        // The requester is set before forcing the update so the forced consent flow uses it.
        dataPreferencesManager.adsConsentUpdateRequester = consent
        dataPreferencesManager.forceConsentUpdate(adsParams)
        (owner.e as Logger2).debug("Finished updating personalized data consent.")
    }
}
