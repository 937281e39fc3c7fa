// Stand-in for the CleverTap SDK's activity lifecycle callbacks (com.clevertap.android:clevertap-android-sdk,
// served only as an AAR), which the app's shrinker merged out of ActivityLifecycleCallback.
package push;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Keeps the activity in the foreground, which the SDK's in-app messages would show over. */
public final class PushLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LifecycleCallbackRegistry.lastActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (LifecycleCallbackRegistry.lastActivity == activity) {
            LifecycleCallbackRegistry.lastActivity = null;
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
