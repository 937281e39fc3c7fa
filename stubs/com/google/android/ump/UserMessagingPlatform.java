// Stand-in for the User Messaging Platform (com.google.android.ump:user-messaging-platform), served only as an AAR.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * No consent service is reached: an update finds consent not required, so there is no form to
 * load, and a form that is shown only if required is dismissed at once with no error.
 */
public final class UserMessagingPlatform {
    private static final Information information = new Information();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return information;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        onFailure.onConsentFormLoadFailure(
                new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built."));
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final class Information implements ConsentInformation {
        private int consentStatus = ConsentStatus.UNKNOWN;

        @Override
        public synchronized int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public synchronized boolean canRequestAds() {
            return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
            synchronized (this) {
                consentStatus = ConsentStatus.NOT_REQUIRED;
            }
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public synchronized void reset() {
            consentStatus = ConsentStatus.UNKNOWN;
        }
    }
}
