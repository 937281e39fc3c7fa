// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inapp.store.preference

/** The in-app stores of the current user (device); null until that user's stores are opened. */
open class StoreRegistry(
    open var impressionStore: ImpressionStore? = null,
    open var inAppStore: InAppStore? = null,
    var legacyInAppStore: LegacyInAppStore? = null,
)
