// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.pushnotification.fcm;

import com.clevertap.android.sdk.pushnotification.PushConstants;

public class FcmPushProvider {
    public PushConstants.PushType getPushType() {
        return PushConstants.PushType.FCM;
    }
}
