// Stand-in for the Facebook SDK (com.facebook.android:facebook-core), served only as an AAR: the
// suggested-events view observer, one per tracked activity, that looks at the activity's views on
// each layout pass. The stand-in keeps the tracking state its callers start and stop; it sends
// no suggested events (analytics are plain stand-ins here).
package com.facebook.appevents.suggestedevents;

import android.app.Activity;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ViewObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap<Integer, ViewObserver> observers = new HashMap<>();

    public final WeakReference<Activity> activityReference;
    public final AtomicBoolean isTracking = new AtomicBoolean(false);

    public ViewObserver(Activity activity) {
        this.activityReference = new WeakReference<>(activity);
    }

    public void process() {
        // Suggested events are never sent from the stand-in, so a layout pass has nothing to look at.
    }

    @Override
    public void onGlobalLayout() {
        process();
    }
}
