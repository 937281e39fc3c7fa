package com.facebook.appevents;

import android.content.pm.PackageManager;

import appcontext.AppContext;

/**
 * Helpers merged under this name; the analytics SDK's permission check is the one here.
 */
public class j {
    private j() {
    }

    /** Whether the app holds the permission; the SDK reads nothing it was not granted. */
    public static boolean c(String permission) {
        return AppContext.context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
