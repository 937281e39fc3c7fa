// Stand-in for the CleverTap SDK's SharedPreferencesMigration (served only as an AAR): copies the
// entries that pass a condition from one preferences file to another and clears the old file.
package com.clevertap.android.sdk.utils;

import android.content.SharedPreferences;

import com.clevertap.android.sdk.Logger;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class SharedPreferencesMigration {
    private final SharedPreferences oldSharedPreferences;
    private final SharedPreferences newSharedPreferences;
    private final Function1<Object, Boolean> condition;

    public SharedPreferencesMigration(SharedPreferences oldSharedPreferences,
            SharedPreferences newSharedPreferences, Function1<Object, Boolean> condition) {
        this.oldSharedPreferences = oldSharedPreferences;
        this.newSharedPreferences = newSharedPreferences;
        this.condition = condition;
    }

    @SuppressWarnings("unchecked")
    public void migrate() {
        SharedPreferences.Editor editor = newSharedPreferences.edit();
        for (Map.Entry<String, ?> entry : oldSharedPreferences.getAll().entrySet()) {
            Object value = entry.getValue();
            if (value == null || !condition.invoke(value)) {
                Logger.v("ignoring migration of " + entry.getKey());
                continue;
            }
            String key = entry.getKey();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Set) {
                editor.putStringSet(key, (Set<String>) value);
            }
        }
        editor.apply();
        oldSharedPreferences.edit().clear().apply();
    }
}
