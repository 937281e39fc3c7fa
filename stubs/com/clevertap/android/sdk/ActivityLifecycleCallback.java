// Stand-in for the CleverTap SDK's ActivityLifecycleCallback (com.clevertap.android:clevertap-android-sdk,
// served only as an AAR), in the shape the app's shrinker left it: its register step is inlined
// into ObreZoApplication, which reads and sets these fields; the callbacks it registers are the
// SDK's anonymous ones, merged out of it by the shrinker (PushLifecycleCallbacks).
package com.clevertap.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleCallback {
    public static boolean registered;
    public static Activity lastActivity;
    public static final PushLifecycleCallbacks callbacks = new PushLifecycleCallbacks();

    private ActivityLifecycleCallback() {
    }

    /** Keeps the activity in the foreground, which the SDK's in-app messages would show over. */
    public static final class PushLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            lastActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (lastActivity == activity) {
                lastActivity = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
