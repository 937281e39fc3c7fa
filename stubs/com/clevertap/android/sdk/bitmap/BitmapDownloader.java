// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR:
// what the notification icon download keeps while it runs (its handler does the download).
package com.clevertap.android.sdk.bitmap;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Pair;

public final class BitmapDownloader {
    public final BitmapInputStreamReader bitmapInputStreamReader;
    // Whether downloads are capped, and the cap in bytes.
    public final Pair<Boolean, Integer> sizeConstrainedPair;
    public long downloadStartTimeInMilliseconds;
    public HttpURLConnection connection;

    public BitmapDownloader(BitmapInputStreamReader bitmapInputStreamReader, Pair<Boolean, Integer> sizeConstrainedPair) {
        this.bitmapInputStreamReader = bitmapInputStreamReader;
        this.sizeConstrainedPair = sizeConstrainedPair;
    }

    public HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setUseCaches(true);
        connection.addRequestProperty("Content-Type", "application/json");
        connection.addRequestProperty("charset", "utf-8");
        connection.setDoInput(true);
        return connection;
    }
}
