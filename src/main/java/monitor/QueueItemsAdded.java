package monitor;

/** Tracks were added to the queue. */
public final class QueueItemsAdded extends QueueEvent {
}
