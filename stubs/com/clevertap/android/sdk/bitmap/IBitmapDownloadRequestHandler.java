// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// a step of the notification icon download chain.
package com.clevertap.android.sdk.bitmap;

import sdk.download.DownloadedBitmap;

public interface IBitmapDownloadRequestHandler {
    DownloadedBitmap handleRequest(BitmapDownloadRequest bitmapDownloadRequest);
}
