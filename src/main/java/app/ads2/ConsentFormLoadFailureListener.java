/*
 * Ends a consent-form load that failed. It logs the FormError message and resumes the waiting
 * coroutine with false, so showConsentFormIfRequired reports the form as not shown.
 */
package app.ads2;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class ConsentFormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final AdsConsentUpdaterImpl updater;

    public final Continuation continuation;

    public ConsentFormLoadFailureListener(AdsConsentUpdaterImpl updater, SafeContinuation continuation) {
        this.updater = updater;
        this.continuation = continuation;
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {

        String message = "Consent continuation resumed with a problem: " + formError.getMessage() + ".";
        updater.logger.info(message);

        Boolean hadFormShownBeforeError = false;

        // The load failure is not thrown to the caller; false is the whole result.
        continuation.resumeWith(hadFormShownBeforeError);
    }
}
