package app.player.monitor;

import app.playlist.PlaylistEventHandler;

import fe.B_2;
import fe.O_2;

public final class PerformanceMonitorHolder {
    public final PlayerInfoStreams infoStream;
    public final O_2 scope;
    public final PlaylistEventHandler listener;
    public boolean isActive;

    public PerformanceMonitorHolder(PlayerInfoStreams infoStream) {
        this.infoStream = infoStream;
        // The scope is built from the status value current at construction time, not from later
        // updates.
        this.scope = B_2.b(infoStream.statusStream.value);
        this.listener = new PlaylistEventHandler(this, 6);
    }
}
