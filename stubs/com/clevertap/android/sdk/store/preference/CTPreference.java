// Stand-in for com.clevertap.android.sdk.store.preference.CTPreference (CleverTap SDK, served only
// as an AAR): one named shared preferences file of the SDK.
package com.clevertap.android.sdk.store.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class CTPreference {
    private final Context context;
    private final String prefName;

    public CTPreference(Context context, String prefName) {
        this.context = context;
        this.prefName = prefName;
    }

    /** The preferences file itself, for the stores that read it directly. */
    public SharedPreferences sharedPreferences() {
        return prefs();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public String readString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void writeString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
