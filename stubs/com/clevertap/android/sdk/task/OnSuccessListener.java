// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.task;

/** Told the result of a task that finished without failing. */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
