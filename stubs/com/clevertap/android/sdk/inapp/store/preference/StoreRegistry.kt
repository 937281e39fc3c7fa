// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inapp.store.preference

/**
 * The in-app stores of the current device and account: each is null until the device id is known
 * and the store is opened for it.
 */
class StoreRegistry(
    var inAppStore: InAppStore? = null,
    var impressionStore: ImpressionStore? = null,
    var legacyInAppStore: LegacyInAppStore? = null
)
