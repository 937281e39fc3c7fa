/*
 * Task that hands its EventRecord to its EventQueue when run. Every mode calls the static
 * dispatchRecord, and mode 0 then also calls forwardRecord.
 */
package app.core2;

public final class DispatchTask extends ErrorEvent {
    public final int mode;
    public final EventRecord event;
    public final EventQueue queue;

    public DispatchTask(EventQueue queue, EventRecord event, int mode) {
        super();
        this.mode = mode;
        this.queue = queue;
        this.event = event;
    }

    @Override
    public final void run() {
        // In mode 0 dispatching happens before forwarding, so the queue has processed the record
        // by the time it is forwarded.
        switch (mode) {
            case 0: {
                EventQueue queue = this.queue;
                EventRecord event = this.event;
                EventQueue.dispatchRecord(queue, event);
                queue.forwardRecord(event);
                return;
            }
            default:
                EventQueue.dispatchRecord(this.queue, this.event);
        }
    }
}
