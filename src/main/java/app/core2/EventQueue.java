package app.core2;

/**
 * A stage of the event pipeline that handles a record itself before passing it on.
 */
public abstract class EventQueue extends Pipeline {
    public EventQueue(Pipeline upstream) {
        super(upstream);
    }

    public static void dispatchRecord(EventQueue queue, EventRecord record) {
        queue.handle(record);
    }

    public final void forwardRecord(EventRecord record) {
        forward(record);
    }
}
