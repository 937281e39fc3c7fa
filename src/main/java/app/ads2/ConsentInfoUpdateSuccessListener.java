package app.ads2;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class ConsentInfoUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final AdsConsentUpdaterImpl updater;
    public final ConsentInformation consentInformation;
    public final Continuation continuation;

    public ConsentInfoUpdateSuccessListener(AdsConsentUpdaterImpl updater, ConsentInformation consentInformation, SafeContinuation continuation) {
        this.updater = updater;
        this.consentInformation = consentInformation;
        this.continuation = continuation;
    }

    /**
     * On success, the next step loads the form and shows it only when consent is required.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {

        updater.logger.info("Consent information updated successfully.");
        // The consent information state was updated. You are now ready to check if a form is available.

        // We still need to check if the consent form is available
        // and automatically show the form if consent is required.
        // See the code below:

        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                (Activity) updater.context,
                new ConsentFormShowListener(updater, consentInformation, (SafeContinuation) continuation)
        );
    }
}
