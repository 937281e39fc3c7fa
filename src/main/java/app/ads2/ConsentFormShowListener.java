/*
 * Finishes a consent request after the form flow started by ConsentInfoUpdateSuccessListener ends.
 * Any FormError is reported to the crash reporter with its code and message. Then the coroutine
 * waiting in requestConsentUpdate is resumed with the app's ConsentStatus, mapped from the UMP
 * status. The updater's shared resumed flag guards the resume; ConsentInfoUpdateFailureListener
 * checks the same flag, so only the first of the two to get there resumes.
 */
package app.ads2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import ads.ConsentStatus;

public final class ConsentFormShowListener implements ConsentForm.OnConsentFormDismissedListener {

    public final AdsConsentUpdaterImpl updater;

    public final ConsentInformation consentInformation;

    public final Continuation continuation;

    public ConsentFormShowListener(AdsConsentUpdaterImpl updater, ConsentInformation consentInformation, SafeContinuation continuation) {
        this.updater = updater;
        this.consentInformation = consentInformation;
        this.continuation = continuation;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        String message = "Consent form dismissed listener called. Error?: " + formError + ".";
        updater.logger.info(message);

        // Report if the load and show process broke down for some reason.
        if (formError != null) {

            // Reporting does not stop the resume below; the request still ends with whatever
            // consent status stands.
            Exception exception = new Exception("Consent form failed to load and show.");
            Pair<String, String> error_code = new Pair("error_code", String.valueOf(formError.getErrorCode()));
            Pair<String, String> problem = new Pair<>("message", formError.getMessage());
            Map<String, String> eventParams = MapsKt.mapOf(error_code, problem);

            updater.crashReporter.trackError(exception, eventParams, "AdsConsentUpdaterImpl.loadAndShowConsentFormIfRequired");
        }

        // getAndSet claims the resume atomically. If the flag is already true, nothing is resumed,
        // because a SafeContinuation may be resumed only once.
        if (!updater.resumed.getAndSet(true)) {
            // To determine whether the users have provided consent, check the consent status of the ConsentInformation instance.
            String message2 = "Consent continuation resumed. Consent: " + consentInformation.getConsentStatus() + ".";
            updater.logger.info(message2);
            int consentStatus = consentInformation.getConsentStatus();

            ConsentStatus status;
            // REQUIRED, UNKNOWN and any unrecognised value all map to UNOBTAINED, so only
            // NOT_REQUIRED and OBTAINED count as settled consent. For example, a form dismissed
            // while the status is still REQUIRED yields UNOBTAINED.
            switch (consentStatus) {
                case ConsentInformation.ConsentStatus.NOT_REQUIRED:
                    status = ConsentStatus.NOT_REQUIRED;
                    break;
                case ConsentInformation.ConsentStatus.OBTAINED:
                    status = ConsentStatus.OBTAINED;
                    break;
                case ConsentInformation.ConsentStatus.REQUIRED:
                case ConsentInformation.ConsentStatus.UNKNOWN:
                default:
                    status = ConsentStatus.UNOBTAINED;
                    break;
            }

            continuation.resumeWith(status);
        }
    }
}
