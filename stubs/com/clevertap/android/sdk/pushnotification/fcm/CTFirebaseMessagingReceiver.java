// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.pushnotification.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Takes push messages from Firebase; no push service delivers any here. */
public class CTFirebaseMessagingReceiver extends BroadcastReceiver {
    /** Seconds the receiver waits for a message's work before it finishes. */
    public static int f = 4;

    /** The broadcast kept open while a message's work runs; null once it was finished. */
    public BroadcastReceiver.PendingResult pendingResult;

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** Ends the kept-open broadcast once the work is done; from names who finished it. */
    public void finishReceiverAndCancelTimer(String from) {
        if (pendingResult != null) {
            pendingResult.finish();
            pendingResult = null;
        }
    }
}
