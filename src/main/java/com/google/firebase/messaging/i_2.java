/*
 * Stamps the moment the first activity resumes into the shared StartupTimer; later resumes leave
 * that stamp alone. A lastNanos still equal to startNanos marks a timer not yet stamped. The check
 * and the write share the timer's lock, so two resumes here cannot both stamp it. The other
 * callbacks do nothing.
 */
package com.google.firebase.messaging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.core2.ProviderFactory;
import app.core2.StartupTimer;

/**
 * The activity callbacks that the start tracker registers once: the first activity to resume
 * ends the start, and the timer keeps when that was.
 */
public final class i_2 implements Application.ActivityLifecycleCallbacks {
    public final ProviderFactory tracker;

    public i_2(ProviderFactory tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        StartupTimer timer = StartupTimer.getInstance();
        synchronized (timer) {
            // Example: start and last both 100, so the first resume writes, say, 900; the next
            // resume sees 900 against 100 and keeps 900.
            if (timer.lastNanos == timer.startNanos) {
                timer.lastNanos = System.nanoTime();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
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
