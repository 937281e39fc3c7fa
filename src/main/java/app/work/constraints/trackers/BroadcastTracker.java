/*
 * Turns system broadcasts into tracker state: startTracking registers one receiver with the
 * subclass's filter, stopTracking unregisters it, and each non-null intent goes to
 * onBroadcastReceive. ConstraintTracker starts tracking with its first listener and stops after
 * its last.
 */
package app.work.constraints.trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** A tracker whose state comes with system broadcasts (WorkManager's broadcast receiver tracker). */
public abstract class BroadcastTracker extends ConstraintTracker {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                onBroadcastReceive(intent);
            }
        }
    };

    public BroadcastTracker(Context context) {
        super(context);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceive(Intent intent);

    @Override
    public void startTracking() {
        // The application context the base class keeps, so registering and unregistering go
        // through the same context.
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public void stopTracking() {
        appContext.unregisterReceiver(receiver);
    }
}
