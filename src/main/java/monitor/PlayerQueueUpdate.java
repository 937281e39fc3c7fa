package monitor;

/**
 * A change of the track player's queue: its size after the change and what changed.
 */
public final class PlayerQueueUpdate {
    public final int size;
    public final QueueEvent event;

    public PlayerQueueUpdate(int size, QueueEvent event) {
        this.size = size;
        this.event = event;
    }
}
