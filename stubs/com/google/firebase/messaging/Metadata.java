// Stand-in for Firebase Cloud Messaging's (com.google.firebase:firebase-messaging) metadata of the
// app and of Play services that its registration requests carry; served only as an AAR.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class Metadata {
    private final Context context;
    private String appVersionCode;
    private String appVersionName;
    /** Play services' version code, 0 until read (and while Play services is missing). */
    public int gmsVersionCode;

    public Metadata(Context context) {
        this.context = context;
    }

    public synchronized String getAppVersionCode() {
        if (appVersionCode == null) {
            readAppVersion();
        }
        return appVersionCode;
    }

    public synchronized String getAppVersionName() {
        if (appVersionName == null) {
            readAppVersion();
        }
        return appVersionName;
    }

    public PackageInfo getPackageInfo(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Failed to find package " + e);
            return null;
        }
    }

    private void readAppVersion() {
        PackageInfo info = getPackageInfo(context.getPackageName());
        if (info != null) {
            appVersionCode = Integer.toString(info.versionCode);
            appVersionName = info.versionName;
        }
    }
}
