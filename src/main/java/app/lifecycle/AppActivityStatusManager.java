package app.lifecycle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds whether the app is in use, as the process lifecycle observer reports it. One instance
 * lives for the whole app, so every reader sees the same state.
 */
public final class AppActivityStatusManager {
    // Nothing is on screen until the first resume arrives.
    public final MutableStateFlow<AppLifecycleState> state = StateFlowKt.MutableStateFlow(AppLifecycleState.INACTIVE);

    // The upcoming events' fast updater (PlaybackFactory) reads it as statusFlow.
    public final MutableStateFlow<AppLifecycleState> statusFlow = state;

    // Kotlin readers name the state status.
    public final MutableStateFlow<AppLifecycleState> getStatus() {
        return state;
    }
}
