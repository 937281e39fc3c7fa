// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inapp.store.preference

import android.content.SharedPreferences

/** The times (epoch seconds) at which each in-app campaign was shown, oldest first. */
open class ImpressionStore(private val preferences: SharedPreferences) {
    fun read(campaignId: String): List<Long> {
        val stored = preferences.getString("__impressions_$campaignId", null) ?: return emptyList()
        return stored.split(',').mapNotNull { it.toLongOrNull() }
    }
}
