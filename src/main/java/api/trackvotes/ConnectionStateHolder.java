package api.trackvotes;

import fe.B_2;
import fe.O_2;

import app.follow.SessionCheckState;

/**
 * Holds the connection state.
 */
public final class ConnectionStateHolder {
    /**
     * Starts as IDLE; the public view shares the same instance.
     */
    public final O_2 _connectionState = B_2.b(SessionCheckState.IDLE);

    /**
     * Current connection state view.
     */
    public final O_2 connectionStateView = _connectionState;
}
