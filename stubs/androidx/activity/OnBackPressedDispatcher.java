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

    public OnBackPressedDispatcher() {
        this(null);
    }

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void addCallback(OnBackPressedCallback onBackPressedCallback) {
        addCancellableCallback(onBackPressedCallback);
    }

    Runnable addCancellableCallback(OnBackPressedCallback callback) {
        onBackPressedCallbacks.add(callback);
        Runnable cancellable = new Runnable() {
            @Override
            public void run() {
                onBackPressedCallbacks.remove(callback);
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
        Iterator<OnBackPressedCallback> iterator = onBackPressedCallbacks.descendingIterator();
        while (iterator.hasNext()) {
            OnBackPressedCallback callback = iterator.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }
}
