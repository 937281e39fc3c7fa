package billing;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A stream of values inside the app: it keeps the last value published and hands each new one to
 * its listeners, on the thread that publishes it. A listener added later gets only the values that
 * follow; callers read {@link #value} for the current one.
 */
public class BillingClient extends app.streams.ValueStream implements app.state.StateStream {
    /** When set, a value equal to the current one is handed on again; otherwise it is dropped. */
    public final boolean notifyUnchanged;
    private final CopyOnWriteArrayList<Consumer> listeners = new CopyOnWriteArrayList<>();
    private final ConcurrentHashMap<Function1, Consumer> functionListeners = new ConcurrentHashMap<>();

    public BillingClient(boolean notifyUnchanged) {
        this.notifyUnchanged = notifyUnchanged;
    }

    /** The listeners themselves, for holders that hand this stream's list out as their own. */
    public final java.util.List<Consumer> getListeners() {
        return listeners;
    }

    public final void add(Consumer listener) {
        listeners.addIfAbsent(listener);
    }

    public final void subscribe(Consumer listener) {
        add(listener);
    }

    // The player's info streams are listened to under these names as well.
    public final void addListener(Consumer listener) {
        add(listener);
    }

    // Kotlin callers hand in functions; each keeps one wrapper so that removing it finds it again.
    public final void addListener(Function1 listener) {
        add(functionListeners.computeIfAbsent(listener, function -> function::invoke));
    }

    public final void removeListener(Function1 listener) {
        Consumer wrapper = functionListeners.remove(listener);
        if (wrapper != null) {
            remove(wrapper);
        }
    }

    public final void addObserver(Consumer listener) {
        add(listener);
    }

    public final void removeObserver(Consumer listener) {
        remove(listener);
    }

    public final void remove(Consumer listener) {
        listeners.remove(listener);
    }

    public final void removeListener(Consumer listener) {
        remove(listener);
    }

    // The content lock's timers stop listening under this name.
    public final void cancel(Consumer listener) {
        remove(listener);
    }

    public final void set(Object newValue) {
        Object old = value;
        value = newValue;
        if (!notifyUnchanged && (old == null ? newValue == null : old.equals(newValue))) {
            return;
        }
        for (Consumer listener : listeners) {
            listener.accept(newValue);
        }
    }

    public final void publish(Object newValue) {
        set(newValue);
    }

    public final void post(Object newValue) {
        set(newValue);
    }

    public final void update(Object newValue) {
        set(newValue);
    }

    public final Object getCurrent() {
        return value;
    }

    // The purchases listener publishes its results under this name.
    @Override
    public final void setValue(Object newValue) {
        set(newValue);
    }
}
