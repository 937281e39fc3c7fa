// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (AndroidX ships it only from Google's repository).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

// The app's lifecycle as a whole: started while any activity is started, resumed while any is
// resumed. ComponentActivity reports to it, as the real library's startup initializer arranges.
public final class ProcessLifecycleOwner implements LifecycleOwner {
    static final long TIMEOUT_MS = 700;
    // One owner for each application, as the real one is one for each process: an application
    // that starts again (Robolectric makes one for each test) comes to the front anew.
    private static ProcessLifecycleOwner newInstance;
    private static Object application;

    private int startedCounter = 0;
    private int resumedCounter = 0;
    private boolean pauseSent = true;
    private boolean stopSent = true;
    private Handler handler;
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private final Runnable delayedPauseRunnable = () -> {
        dispatchPauseIfNeeded();
        dispatchStopIfNeeded();
    };

    private ProcessLifecycleOwner() {}

    public static LifecycleOwner get() {
        return instance();
    }

    public static synchronized ProcessLifecycleOwner instance() {
        Object current = android.app.ActivityThread.currentApplication();
        if (newInstance == null || application != current) {
            newInstance = new ProcessLifecycleOwner();
            application = current;
        }
        newInstance.attachIfNeeded();
        return newInstance;
    }

    private void attachIfNeeded() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
    }

    public void activityStarted() {
        attachIfNeeded();
        startedCounter++;
        if (startedCounter == 1 && stopSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            stopSent = false;
        }
    }

    public void activityResumed() {
        attachIfNeeded();
        resumedCounter++;
        if (resumedCounter == 1) {
            if (pauseSent) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    public void activityPaused() {
        attachIfNeeded();
        resumedCounter--;
        if (resumedCounter == 0) {
            // A configuration change pauses and resumes at once: wait before telling observers.
            handler.postDelayed(delayedPauseRunnable, TIMEOUT_MS);
        }
    }

    public void activityStopped() {
        attachIfNeeded();
        startedCounter--;
        dispatchStopIfNeeded();
    }

    private void dispatchPauseIfNeeded() {
        if (resumedCounter == 0) {
            pauseSent = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    private void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            stopSent = true;
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
