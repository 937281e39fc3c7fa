package monitor;

/** Tracks were taken out of the queue. */
public final class QueueItemsRemoved extends QueueEvent {
}
