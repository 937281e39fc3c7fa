// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.pushnotification;

public interface PushConstants {
    enum PushType {
        FCM,
        XPS,
        HPS,
        BPS,
        ADM
    }
}
