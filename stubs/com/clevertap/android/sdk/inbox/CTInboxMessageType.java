// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.inbox;

public enum CTInboxMessageType {
    SimpleMessage,
    IconMessage,
    CarouselMessage,
    CarouselImageMessage
}
