// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

/** What the SDK knows about this app run; here only whether the install referrer was sent. */
public class CoreMetaData {
    // The stand-in sends nothing, so no referrer data is ever sent.
    private boolean installReferrerDataSent;

    public synchronized boolean isInstallReferrerDataSent() {
        return installReferrerDataSent;
    }
}
