package monitor;

/** The queue was emptied and started again. */
public final class QueueReset extends QueueEvent {
}
