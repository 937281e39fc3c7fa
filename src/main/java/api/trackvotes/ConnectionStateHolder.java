/*
 * Shares one connection state flow, which starts at SessionCheckState.IDLE.
 */
package api.trackvotes;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.follow.SessionCheckState;

/**
 * Holds the connection state.
 */
public final class ConnectionStateHolder implements service.ServiceImpl {
    public final MutableStateFlow _connectionState = StateFlowKt.MutableStateFlow(SessionCheckState.IDLE);

    /**
     * Current connection state view.
     */
    public final MutableStateFlow connectionStateView = _connectionState;
}
