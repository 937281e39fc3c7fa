// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inapp

import com.clevertap.android.sdk.inapp.store.preference.StoreRegistry
import java.util.Locale

/**
 * The shows of in-app campaigns: this session's in memory, all of them in the impression store.
 * The app's inlined copy of the limit matcher reads the library's private members under these
 * names; countSince is its count of a campaign's shows from a time (epoch seconds) on.
 */
open class ImpressionManager(val storeRegistry: StoreRegistry, val locale: Locale) {
    val sessionImpressions = LinkedHashMap<String, MutableList<Long>>()

    fun countSince(timestampStart: Long, campaignId: String): Int =
        (storeRegistry.impressionStore?.read(campaignId) ?: emptyList()).count { it >= timestampStart }
}
