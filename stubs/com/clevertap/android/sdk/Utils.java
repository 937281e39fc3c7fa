// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class Utils {
    private Utils() {
    }

    // Whether ExoPlayer is on the class path, which the SDK's media notifications need.
    public static boolean haveVideoPlayerSupport = checkForExoPlayer();

    private static boolean checkForExoPlayer() {
        try {
            Class.forName("com.google.android.exoplayer2.ExoPlayer");
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * A download that brought no bitmap takes the app's icon instead when the request asked for
     * that fallback (status 2, success, with no download time); any other result is kept.
     */
    public static sdk.download.DownloadedBitmap getDownloadedBitmapPostFallbackIconCheck(boolean fallbackToAppIcon, android.content.Context context, sdk.download.DownloadedBitmap downloadedBitmap) {
        if (!fallbackToAppIcon || context == null || downloadedBitmap.getBitmap() != null) {
            return downloadedBitmap;
        }
        android.graphics.Bitmap appIcon = getAppIcon(context);
        return appIcon == null ? downloadedBitmap : new sdk.download.DownloadedBitmap(appIcon, 2, -1L, null);
    }

    private static android.graphics.Bitmap getAppIcon(android.content.Context context) {
        try {
            android.graphics.drawable.Drawable icon = context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
            if (icon instanceof android.graphics.drawable.BitmapDrawable) {
                return ((android.graphics.drawable.BitmapDrawable) icon).getBitmap();
            }
            int width = Math.max(1, icon.getIntrinsicWidth());
            int height = Math.max(1, icon.getIntrinsicHeight());
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            icon.setBounds(0, 0, width, height);
            icon.draw(canvas);
            return bitmap;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the name is one of the keys. */
    public static boolean matchesAny(String[] keys, String name) {
        for (String key : keys) {
            if (key.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** Nested objects become maps of their own; other values are kept as the JSON holds them. */
    public static HashMap<String, Object> convertJSONObjectToHashMap(JSONObject json) {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.opt(key);
            map.put(key, value instanceof JSONObject ? convertJSONObjectToHashMap((JSONObject) value) : value);
        }
        return map;
    }
}
