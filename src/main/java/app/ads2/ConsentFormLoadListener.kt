/*
 * Shows the loaded consent form on the updater's context, cast to Activity, and hands the pending
 * continuation to the dismiss handler so it can resume it.
 */
package app.ads2

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.Continuation

class ConsentFormLoadListener(private val consentUpdater: AdsConsentUpdaterImpl, private val continuation: Continuation<Unit>):UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        consentForm.show(
            consentUpdater.context as Activity,
            ConsentFormDismissHandler(consentUpdater, continuation)
        )
    }
}
