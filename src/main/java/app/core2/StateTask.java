/*
 * Holds an app state snapshot and notifies registered listeners when it changes. setMode maps
 * foreground to 2 and background to 3. It replaces the snapshot and reports only when that value
 * differs from the current state, so repeated calls with the same mode do nothing. A listener
 * added to a task of kind 1 also gets the current snapshot through a queued task.
 */
package app.core2;

import java.util.HashMap;

public final class StateTask extends ListenerRegistry {

    public final int kind;
    public Object state;

    public StateTask(int kind) {
        this.kind = kind;
    }

    public static void setMode(StateTask stateWatchTarget, boolean foreground) {
        int newMode = foreground ? 2 : 3;
        // This requires that state already holds a StateSnapshot. For example, current state 2
        // with foreground false produces a new snapshot of (2, 3).
        int prevMode = ((StateSnapshot) stateWatchTarget.state).currentState;
        if (prevMode != newMode) {
            stateWatchTarget.state = new StateSnapshot(prevMode, newMode);
            stateWatchTarget.reportStateChange();
        }
    }

    public static final int NONE = 0;

    @Override
    public void addListener(Callback listener) {
        switch (kind) {
            case 1:
                super.addListener(listener);
                StateSnapshot snapshotForCurrent = (StateSnapshot) state;
                // The queued task captures the snapshot as it is at registration time.
                enqueue(new DeferredTask(
                        19,
                        listener,
                        snapshotForCurrent
                ));
                break;
            default:
                super.addListener(listener);
                break;
        }
    }

    public void reportStateChange() {
        StateSnapshot info = (StateSnapshot) this.state;
        int prev = info.previousState;
        int curr = info.currentState;

        HashMap<String, String> metrics = new HashMap<>();
        metrics.put("previous_state", CodeUtils.appStateName(((StateSnapshot) this.state).previousState));
        metrics.put("current_state", CodeUtils.appStateName(((StateSnapshot) this.state).currentState));

        int errorCount = ErrorReporter.INVALID_PAYLOAD_COUNT;
        // Listeners receive a new snapshot carrying the same two states, not the stored object.
        notifyListeners(new StateSnapshot(((StateSnapshot) this.state).previousState, ((StateSnapshot) this.state).currentState));
    }
}
