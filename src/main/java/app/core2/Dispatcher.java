package app.core2;

import java.util.ArrayList;

/**
 * The manager's own listener chain: each value handed to it goes to every listener, in the order
 * they were added.
 */
public final class Dispatcher {
    public final ArrayList<Callback> listeners = new ArrayList<>();

    public final synchronized void addListener(Callback listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public final void dispatch(Object value) {
        ArrayList<Callback> copy;
        // Listeners added while a value goes out get the next one.
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (Callback listener : copy) {
            listener.onResult(value);
        }
    }
}
