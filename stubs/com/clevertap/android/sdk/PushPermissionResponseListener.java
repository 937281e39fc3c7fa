// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

/** Told the user's answer to the push permission prompt; the SDK's callbacks hold these. */
public interface PushPermissionResponseListener {
    void onPushPermissionResponse(boolean accepted);
}
