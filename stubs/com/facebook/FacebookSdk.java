// Stand-in for the Facebook SDK (com.facebook.android:facebook-core / facebook-login), served only as AARs: no Facebook service is reached.
package com.facebook;

import android.app.ActivityThread;
import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class FacebookSdk {
    /** The SDK is a Kotlin object: Java reads its one instance here. */
    public static final FacebookSdk INSTANCE = new FacebookSdk();

    private static volatile Context applicationContext;
    // The SDK's debug logging, off unless the app turns it on.
    private static volatile boolean isDebugEnabledField;
    // The SDK's background work runs here; the platform's shared pool unless the app sets one.
    private static Executor executor;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static boolean isDebugEnabled() {
        return isDebugEnabledField;
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }

    /**
     * The app's context. The SDK initialises itself from a content provider when the app starts;
     * here that first use takes the running application instead.
     */
    public static Context getApplicationContext() {
        if (applicationContext == null) {
            Context application = ActivityThread.currentApplication();
            if (application == null) {
                throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
            }
            applicationContext = application;
        }
        return applicationContext;
    }

    public static synchronized Executor getExecutor() {
        if (executor == null) {
            executor = AsyncTask.THREAD_POOL_EXECUTOR;
        }
        return executor;
    }
}
