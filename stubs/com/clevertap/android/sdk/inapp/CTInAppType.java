// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inapp;

/**
 * Unlike the SDK's enum, these constants carry no type string and there is no fromString, so
 * toString gives the constant's name.
 */
public enum CTInAppType {
    CTInAppTypeHTML,
    CTInAppTypeCover,
    CTInAppTypeInterstitial,
    CTInAppTypeHalfInterstitial,
    CTInAppTypeHeaderFooter,
    CTInAppTypeAlert,
    CTInAppTypeInterstitialHTML,
    CTInAppTypeHalfInterstitialHTML,
    CTInAppTypeCoverHTML,
    CTInAppTypeHeaderHTML,
    CTInAppTypeFooterHTML,
    CTInAppTypeCoverImageOnly,
    CTInAppTypeInterstitialImageOnly,
    CTInAppTypeHalfInterstitialImageOnly,
    CTInAppTypeCustomCodeTemplate
}
