// Stand-in for Glide (com.bumptech.glide), which comes only as an AAR: it decodes local images
// (resources, files, content and resource URIs) off the main thread and hands them to their
// targets on it; network URLs end in the error callback, as nothing is fetched here.
package com.bumptech.glide.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import java.util.LinkedHashSet;
import java.util.Set;

/** Glide's lifecycle over a fragment's or an activity's; with none, it never starts or ends. */
public final class LifecycleLifecycle implements com.bumptech.glide.manager.Lifecycle {
    private final Set<LifecycleListener> listeners = new LinkedHashSet<>();

    public LifecycleLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                for (LifecycleListener listener : snapshot()) {
                    if (event == Lifecycle.Event.ON_START) {
                        listener.onStart();
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        listener.onStop();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        listener.onDestroy();
                    }
                }
            });
        }
    }

    private synchronized LifecycleListener[] snapshot() {
        return listeners.toArray(new LifecycleListener[0]);
    }

    @Override
    public synchronized void addListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }
}
