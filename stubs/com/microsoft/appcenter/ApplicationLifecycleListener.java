// Stand-in for App Center's core (com.microsoft.appcenter:appcenter, served only as an AAR): its
// ApplicationLifecycleListener, which tells the SDK thread when the app comes to the foreground.
package com.microsoft.appcenter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

/** No App Center service runs here to hear of foreground changes, so nothing is posted. */
public final class ApplicationLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private final Handler handler;

    public ApplicationLifecycleListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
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
