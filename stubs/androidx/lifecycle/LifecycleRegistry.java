// Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX ships it only from Google's repository).
package androidx.lifecycle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LinkedHashMap<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private final WeakReference<LifecycleOwner> owner;
    private State state = State.INITIALIZED;
    private boolean handlingEvent;
    private boolean newEventOccurred;

    /**
     * No main-thread check is made here; the library's registry made by this constructor throws
     * when called off the main thread.
     */
    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = new WeakReference<>(provider);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State state) {
        moveToState(state);
    }

    @Deprecated
    public void markState(State state) {
        setCurrentState(state);
    }

    public void handleLifecycleEvent(Event event) {
        moveToState(event.getTargetState());
    }

    private void moveToState(State next) {
        if (state == next) {
            return;
        }
        if (state == State.INITIALIZED && next == State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner.get());
        }
        state = next;
        if (handlingEvent) {
            newEventOccurred = true;
            return;
        }
        handlingEvent = true;
        sync();
        handlingEvent = false;
        if (state == State.DESTROYED) {
            observers.clear();
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        ObserverWithState entry = new ObserverWithState(observer, initial);
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, entry);
        LifecycleOwner lifecycleOwner = owner.get();
        if (lifecycleOwner == null) {
            return;
        }
        // A new observer is brought up to the current state at once, one event at a time.
        while (entry.state.compareTo(state) < 0 && observers.containsKey(observer)) {
            Event event = Event.upFrom(entry.state);
            if (event == null) {
                break;
            }
            entry.dispatchEvent(lifecycleOwner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    private void sync() {
        LifecycleOwner lifecycleOwner = owner.get();
        // The library throws IllegalStateException here when the owner has been garbage collected;
        // this stub returns without telling observers.
        if (lifecycleOwner == null) {
            return;
        }
        do {
            newEventOccurred = false;
            ArrayList<Map.Entry<LifecycleObserver, ObserverWithState>> snapshot = new ArrayList<>(observers.entrySet());
            {
                // Down: newest observers first, as they were added last.
                for (int i = snapshot.size() - 1; i >= 0 && !newEventOccurred; i--) {
                    Map.Entry<LifecycleObserver, ObserverWithState> e = snapshot.get(i);
                    ObserverWithState o = e.getValue();
                    while (o.state.compareTo(state) > 0 && !newEventOccurred && observers.containsKey(e.getKey())) {
                        Event event = Event.downFrom(o.state);
                        // The library throws IllegalStateException when there is no event down;
                        // this stub sets the state instead.
                        if (event == null) {
                            // Never brought up, so there is nothing to take down.
                            o.state = state;
                            break;
                        }
                        o.dispatchEvent(lifecycleOwner, event);
                    }
                }
            }
            if (!newEventOccurred) {
                for (Map.Entry<LifecycleObserver, ObserverWithState> e : snapshot) {
                    if (newEventOccurred) {
                        break;
                    }
                    ObserverWithState o = e.getValue();
                    while (o.state.compareTo(state) < 0 && !newEventOccurred && observers.containsKey(e.getKey())) {
                        Event event = Event.upFrom(o.state);
                        // Likewise the library throws when there is no event up.
                        if (event == null) {
                            o.state = state;
                            break;
                        }
                        o.dispatchEvent(lifecycleOwner, event);
                    }
                }
            }
        } while (newEventOccurred || !isSynced());
    }

    private boolean isSynced() {
        for (ObserverWithState o : observers.values()) {
            if (o.state != state) {
                return false;
            }
        }
        return true;
    }

    static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = initial;
        }

        void dispatchEvent(LifecycleOwner owner, Event event) {
            state = event.getTargetState();
            observer.onStateChanged(owner, event);
        }
    }
}
