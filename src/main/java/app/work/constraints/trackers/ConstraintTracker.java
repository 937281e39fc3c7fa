package app.work.constraints.trackers;

import android.content.Context;

import java.util.LinkedHashSet;

/**
 * Follows one device state for the constraint controllers (WorkManager's constraint tracker): it
 * starts tracking with its first listener, tells every listener each new state, and stops with
 * its last.
 */
public abstract class ConstraintTracker {

    /** A listener of the tracked state. */
    public interface Listener {
        void onConstraintChanged(Object newValue);
    }

    public final Context appContext;
    public final Object lock = new Object();
    public final LinkedHashSet<Listener> listeners = new LinkedHashSet<>();
    public Object currentState;

    public ConstraintTracker(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public abstract Object readSystemState();

    public abstract void startTracking();

    public abstract void stopTracking();

    public final void addListener(Listener listener) {
        synchronized (lock) {
            if (listeners.add(listener)) {
                // The first listener starts the tracking; every new listener hears the current
                // state at once.
                if (listeners.size() == 1) {
                    currentState = readSystemState();
                    startTracking();
                }
                listener.onConstraintChanged(currentState);
            }
        }
    }

    public final void removeListener(Listener listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(Object newState) {
        synchronized (lock) {
            if (currentState != null && currentState.equals(newState)) {
                return;
            }
            currentState = newState;
            for (Listener listener : new java.util.ArrayList<>(listeners)) {
                listener.onConstraintChanged(newState);
            }
        }
    }
}
