// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public final class Utils {
    private Utils() {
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
