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

    // The privacy settings screen builds the update with its settings navigation, which opens the
    // data preferences dialog, and launches it as a coroutine block.
    constructor(
        owner: n_2,
        consent: AdsConsentUpdateRequester,
        navigation: app.navigation.SettingsNavigation,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(owner, consent, navigation as DataPreferencesDialogHost)

    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit
        get() = { invoke() }
}
