/*
 * Pairs a PlayerInfoStreams with a MutableStateFlow seeded from the status stream's value at
 * construction, and a PlaylistEventHandler bound to this holder; isActive starts false.
 */
package app.player.monitor;

import app.playlist.PlaylistEventHandler;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PerformanceMonitorHolder {
    public final PlayerInfoStreams infoStream;
    public final MutableStateFlow scope;
    public final PlaylistEventHandler listener;
    public boolean isActive;

    public PerformanceMonitorHolder(PlayerInfoStreams infoStream) {
        this.infoStream = infoStream;
        this.scope = StateFlowKt.MutableStateFlow(infoStream.statusStream.value);
        this.listener = new PlaylistEventHandler(this, 6);
    }
}
