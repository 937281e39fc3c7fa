// Stand-in for App Center (com.microsoft.appcenter), served only as an AAR: the preferences its
// services keep their state in.
package com.microsoft.appcenter.utils.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesManager {
    private static SharedPreferences sSharedPreferences;

    private SharedPreferencesManager() {
    }

    public static synchronized void initialize(Context context) {
        if (sSharedPreferences == null) {
            sSharedPreferences = context.getSharedPreferences("AppCenter", Context.MODE_PRIVATE);
        }
    }

    /** Until App Center starts nothing is stored, so every key reads as its default. */
    public static boolean getBoolean(String key, boolean defaultValue) {
        SharedPreferences preferences = sSharedPreferences;
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }
}
