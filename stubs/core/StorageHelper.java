// Stand-in for the CleverTap SDK (com.clevertap.android.sdk), served only as an AAR: its shared-preferences helper
// (StorageHelper), under the names the callers use. Values are kept per account: the key has the
// account id appended.
package core;

import android.content.Context;
import android.content.SharedPreferences;
import com.clevertap.android.sdk.CleverTapInstanceConfig;

public final class StorageHelper {
    private static final String NAMESPACE = "WizRocket";

    private StorageHelper() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(NAMESPACE, Context.MODE_PRIVATE);
    }

    public static String storageKey(CleverTapInstanceConfig config, String key) {
        return key + ":" + config.a;
    }

    public static String getString(Context context, CleverTapInstanceConfig config, String key, String defaultValue) {
        return getPreferences(context).getString(storageKey(config, key), defaultValue);
    }

    public static void persist(SharedPreferences.Editor editor) {
        editor.apply();
    }
}
