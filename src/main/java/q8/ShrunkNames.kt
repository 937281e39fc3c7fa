// The lowered device-info JSON builder of app/ui/tracks/AppUtils.kt names CleverTap's DeviceInfo by
// the shrinker's name in package q8; the name is the SDK stand-in it stands for.
package q8

typealias w_2 = com.clevertap.android.sdk.DeviceInfo
