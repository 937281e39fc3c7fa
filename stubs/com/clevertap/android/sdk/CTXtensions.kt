// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk

import android.content.Context
import android.os.Build

/** True when both the device and the app target an API level above [apiLevel]. */
fun Context.isPackageAndOsTargetsAbove(apiLevel: Int): Boolean =
    Build.VERSION.SDK_INT > apiLevel && applicationInfo.targetSdkVersion > apiLevel
