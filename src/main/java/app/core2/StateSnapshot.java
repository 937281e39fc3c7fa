package app.core2;

/**
 * A change of the app's state (1 unknown, 2 foreground, 3 background): the state it left and
 * the state it is in now.
 */
public final class StateSnapshot {
    public final int previousState;
    public final int currentState;

    public StateSnapshot(int previousState, int currentState) {
        this.previousState = previousState;
        this.currentState = currentState;
    }
}
