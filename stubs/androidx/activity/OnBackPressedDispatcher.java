// Stand-in for androidx.activity.OnBackPressedDispatcher (AndroidX ships it only from Google's repository).
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;
    private final ArrayDeque<OnBackPressedCallback> onBackPressedCallbacks = new ArrayDeque<>();
    // The window's dispatcher holds the activity's callbacks at default priority and a library's
    // overlay (an open drawer's) above them, so an overlay takes Back first, whatever this
    // dispatcher adds again when an owner starts.
    private final ArrayDeque<OnBackPressedCallback> overlayCallbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher() {
        this(null);
    }

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void addCallback(OnBackPressedCallback onBackPressedCallback) {
        addCancellableCallback(onBackPressedCallback);
    }

    /**
     * AndroidX's dispatcher has no addOverlayCallback and keeps every callback in one list, where
     * the most recently added enabled callback takes Back. Here any enabled callback added through
     * this method is asked before every callback from addCallback, whatever the order in which
     * they were added.
     */
    public void addOverlayCallback(OnBackPressedCallback onBackPressedCallback) {
        addCancellableCallback(overlayCallbacks, onBackPressedCallback);
    }

    Runnable addCancellableCallback(OnBackPressedCallback callback) {
        return addCancellableCallback(onBackPressedCallbacks, callback);
    }

    private Runnable addCancellableCallback(ArrayDeque<OnBackPressedCallback> callbacks, OnBackPressedCallback callback) {
        callbacks.add(callback);
        Runnable cancellable = new Runnable() {
            @Override
            public void run() {
                callbacks.remove(callback);
                callback.removeCancellable(this);
            }
        };
        callback.addCancellable(cancellable);
        return cancellable;
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback onBackPressedCallback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // The callback takes part only while its owner is started.
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            private Runnable currentCancellable;

            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_START) {
                    currentCancellable = addCancellableCallback(onBackPressedCallback);
                } else if (event == Lifecycle.Event.ON_STOP) {
                    if (currentCancellable != null) {
                        currentCancellable.run();
                        currentCancellable = null;
                    }
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                    onBackPressedCallback.removeCancellable(stop);
                    if (currentCancellable != null) {
                        currentCancellable.run();
                        currentCancellable = null;
                    }
                }
            }

            private final Runnable stop = () -> {
                lifecycle.removeObserver(this);
                if (currentCancellable != null) {
                    currentCancellable.run();
                    currentCancellable = null;
                }
            };

            {
                onBackPressedCallback.addCancellable(stop);
            }
        };
        lifecycle.addObserver(observer);
    }

    public void onBackPressed() {
        if (handledBy(overlayCallbacks) || handledBy(onBackPressedCallbacks)) {
            return;
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }

    private static boolean handledBy(ArrayDeque<OnBackPressedCallback> callbacks) {
        Iterator<OnBackPressedCallback> iterator = callbacks.descendingIterator();
        while (iterator.hasNext()) {
            OnBackPressedCallback callback = iterator.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
