// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.pushnotification.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Takes push messages from Firebase; no push service delivers any here. */
public class CTFirebaseMessagingReceiver extends BroadcastReceiver {
    /** Seconds the receiver waits for a message's work before it finishes. */
    public static int f = 4;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
