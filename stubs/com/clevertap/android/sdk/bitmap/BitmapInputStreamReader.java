// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// turns a downloaded stream into the bitmap result.
package com.clevertap.android.sdk.bitmap;

import java.io.InputStream;
import java.net.HttpURLConnection;

import sdk.download.DownloadedBitmap;

public interface BitmapInputStreamReader {
    DownloadedBitmap readInputStream(InputStream inputStream, HttpURLConnection connection, long downloadStartTimeInMilliseconds);
}
