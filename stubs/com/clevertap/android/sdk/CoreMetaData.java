// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

/** What the SDK knows about this app run; here only whether the install referrer was sent. */
public class CoreMetaData {
    private boolean installReferrerDataSent;

    public synchronized boolean isInstallReferrerDataSent() {
        return installReferrerDataSent;
    }

    public synchronized void setInstallReferrerDataSent(boolean sent) {
        installReferrerDataSent = sent;
    }
}
