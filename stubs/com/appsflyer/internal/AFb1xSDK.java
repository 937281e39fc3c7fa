// Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), served only as an AAR: it records nothing and sends nothing.
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

/** The SDK's install-referrer broadcast handling, which records nothing here. */
public class AFb1xSDK {
    public static void a(AFb1xSDK receiver, Context context, Intent intent) {
    }
}
