// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// the locks that keep the event queue's reads, writes and wipes apart (CTLockManager).
package com.clevertap.android.sdk;

public class CTLockManager {
    private final Boolean eventLock = true;

    public Boolean getEventLock() {
        return eventLock;
    }
}
