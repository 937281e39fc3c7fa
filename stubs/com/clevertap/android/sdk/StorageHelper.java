// Stand-in for com.clevertap.android.sdk.StorageHelper (CleverTap SDK, served only as an AAR): the
// SDK's shared preferences, all kept under the "WizRocket" name with an optional namespace.
package com.clevertap.android.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class StorageHelper {
    private static final String STORAGE_TAG = "WizRocket";

    private StorageHelper() {
    }

    public static SharedPreferences getPreferences(Context context, String namespace) {
        String path = STORAGE_TAG;
        if (namespace != null) {
            path += "_" + namespace;
        }
        return context.getSharedPreferences(path, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getPreferences(context, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        persist(getPreferences(context).edit().putString(key, value));
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        persist(getPreferences(context).edit().putInt(key, value));
    }

    /** Values are kept per account: the key has the account id appended. */
    public static String storageKeyWithSuffix(CleverTapInstanceConfig config, String key) {
        return key + ":" + config.a;
    }

    /**
     * This stub reads only the key with the account suffix; CleverTap's, for the default instance,
     * falls back to the bare key when the suffixed read gives null.
     */
    public static String getStringFromPrefs(Context context, CleverTapInstanceConfig config, String key, String defaultValue) {
        return getPreferences(context).getString(storageKeyWithSuffix(config, key), defaultValue);
    }

    public static void persist(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
