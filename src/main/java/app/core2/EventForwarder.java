/*
 * Passes each incoming event record on by wrapping it in a deferred task of kind 10 and enqueuing
 * it.
 */
package app.core2;

/**
 * 转发事件记录
 */
public final class EventForwarder extends Pipeline {

    public EventForwarder(Pipeline event) {
        super(event);
    }

    @Override
    public final void handle(EventRecord record) {

        DeferredTask task = new DeferredTask(10, this, record, false);
        enqueue(task);
    }
}
