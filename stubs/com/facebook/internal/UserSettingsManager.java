// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), served only as an AAR: no Facebook service is reached.
package com.facebook.internal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.facebook.FacebookSdk;

public final class UserSettingsManager {
    private UserSettingsManager() {
    }

    /** Whether the SDK logs its own app events: the manifest's setting, on where the app sets none. */
    public static boolean getAutoLogAppEventsEnabled() {
        try {
            android.content.Context context = FacebookSdk.getApplicationContext();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null || metaData.getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
