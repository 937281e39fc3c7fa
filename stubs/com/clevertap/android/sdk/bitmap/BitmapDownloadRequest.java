// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// what a notification icon download asks for.
package com.clevertap.android.sdk.bitmap;

import android.content.Context;

public final class BitmapDownloadRequest {
    // A handler may rewrite the path (a bare icon name becomes a URL) before handing it on.
    public String bitmapPath;
    public final boolean fallbackToAppIcon;
    public final Context context;

    public BitmapDownloadRequest(String bitmapPath, boolean fallbackToAppIcon, Context context) {
        this.bitmapPath = bitmapPath;
        this.fallbackToAppIcon = fallbackToAppIcon;
        this.context = context;
    }
}
