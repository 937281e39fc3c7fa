// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inapp

import android.content.Context

/** How many times each in-app campaign's trigger has fired, kept per account. */
class TriggersManager(context: Context, accountId: String) {
    private val preferences = context.getSharedPreferences("triggers_per_inapp:$accountId", Context.MODE_PRIVATE)

    fun getTriggers(campaignId: String): Int = preferences.getInt(campaignId, 0)
}
