// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inapp.evaluation

import org.json.JSONObject

/** One frequency limit of an in-app campaign: at most limit shows in its kind of time frame. */
class LimitAdapter(limitJSON: JSONObject) {
    val limitType: LimitType = LimitType.fromString(limitJSON.optString("type"))
    val limit: Int = limitJSON.optInt("limit")
    val frequency: Int = limitJSON.optInt("frequency")
}

/** The time frames a limit counts in; the order is the one the limit matcher branches on. */
enum class LimitType(val type: String) {
    Ever("ever"),
    Session("session"),
    Seconds("seconds"),
    Minutes("minutes"),
    Hours("hours"),
    Days("days"),
    Weeks("weeks"),
    OnEvery("onEvery"),
    OnExactly("onExactly");

    companion object {
        // An unknown type counts as a limit over all time.
        fun fromString(type: String): LimitType = values().firstOrNull { it.type == type } ?: Ever
    }
}
