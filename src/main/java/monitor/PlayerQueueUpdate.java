package monitor;

import app.player.monitor.ContentLockConfig;

/**
 * A change of the track player's queue, as its queue stream carries it: its size after the change
 * and what changed, which is the reason the queue moved.
 */
public class PlayerQueueUpdate extends ContentLockConfig {
    public final int size;
    public final QueueEvent event;

    public PlayerQueueUpdate(int size, QueueEvent event) {
        super(event);
        this.size = size;
        this.event = event;
    }
}
