package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import ads.AdsConsentUpdateRequester;

import app.analytics.ErrorTracker;

import logging.Logger2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

/**
 * Holds the state shared by the consent listeners, including the resume-once flag.
 */
public final class AdsConsentUpdaterImpl implements AdsConsentUpdateRequester {

    public final Context context;

    public final ErrorTracker crashReporter;

    /** Set once the consent continuation has been resumed, so that it is resumed only once. */
    public final AtomicBoolean resumed = new AtomicBoolean(false);

    public final Logger2 logger = new Logger2("AdsConsentUpdaterImpl");

    public AdsConsentUpdaterImpl(Context context, ErrorTracker crashReporter) {
        this.context = context;
        this.crashReporter = crashReporter;
    }

    /**
     * Refreshes the consent information; its listeners load and show the form where the service
     * requires one, and resume with the consent that stands.
     */
    @Override
    public final Object requestConsentUpdate(Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        // Each request gets its own resume-once guard; a guard left set by the last request would
        // keep this one from ever resuming.
        resumed.set(false);
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(context);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate((Activity) context, params,
                new ConsentInfoUpdateSuccessListener(this, consentInformation, safeContinuation),
                new ConsentInfoUpdateFailureListener(this, safeContinuation));
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Loads the consent form and shows it; resumes with whether it was shown. A form that fails
     * to load counts as not shown.
     */
    @Override
    public final Object showConsentFormIfRequired(Continuation continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        UserMessagingPlatform.loadConsentForm(context, new ConsentFormLoadListener(this, safeContinuation),
                new ConsentFormLoadFailureListener(this, safeContinuation));
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}
