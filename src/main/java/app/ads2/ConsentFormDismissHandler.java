/*
 * Resumes a waiting coroutine when a consent form is dismissed: with true when no FormError
 * arrived and false when one did, logging both.
 */
package app.ads2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class ConsentFormDismissHandler implements ConsentForm.OnConsentFormDismissedListener {

    public final AdsConsentUpdaterImpl updater;

    public final Continuation continuation;

    public ConsentFormDismissHandler(AdsConsentUpdaterImpl updater, Continuation continuation) {
        this.updater = updater;
        this.continuation = continuation;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        // A null error is read as the form having been shown.
        boolean z;
        if (formError == null) {
            z = true;
        } else {
            z = false;
        }
        String message = "Consent form dismissed listener called, resuming. DidShow: " + z + ", Error?: " + formError + ".";
        updater.logger.info(message);

        // The Boolean is the value the suspended caller receives.
        continuation.resumeWith(z);
    }
}
