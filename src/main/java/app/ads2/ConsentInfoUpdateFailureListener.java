/*
 * Handles a failed consent-information refresh started by requestConsentUpdate. It reports the
 * FormError's code and message to the crash reporter. Then, if no other listener has resumed the
 * request yet, it resumes the waiting coroutine with UNOBTAINED.
 */
package app.ads2;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import ads.ConsentStatus;

import app.analytics.ErrorTracker;

public final class ConsentInfoUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final AdsConsentUpdaterImpl updater;
    public final Continuation continuation;

    public ConsentInfoUpdateFailureListener(AdsConsentUpdaterImpl updater, SafeContinuation continuation) {
        this.updater = updater;
        this.continuation = continuation;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {

        // Report that consent information could not be updated.
        ErrorTracker crashReporter = this.updater.crashReporter;
        Exception exception = new Exception("Consent gathering failed.");
        Pair<String, String> errorCode = new Pair<>("error_code", String.valueOf(formError.getErrorCode()));
        Pair<String, String> problem = new Pair<>("message", formError.getMessage());
        Map<String, String> eventParams = MapsKt.mapOf(errorCode, problem);
        crashReporter.trackError(exception, eventParams, "AdsConsentUpdaterImpl.requestConsentInfoUpdate");

        // Shares the resumed flag with ConsentFormShowListener. The report above is sent even when
        // the flag was already set, but the coroutine is resumed at most once.
        if (!this.updater.resumed.getAndSet(true)) {
            this.updater.logger.info("Consent continuation resumed with a problem.");
            // A failed refresh counts as consent not obtained, so the caller gets a status rather
            // than an exception.
            continuation.resumeWith(ConsentStatus.UNOBTAINED);
        }
    }
}
