package app.core2;

/** The analytics event pipeline: every event enters at its head stage. */
public final class EventPipeline {
    public final PipelineNode head;

    public EventPipeline(PipelineNode head) {
        this.head = head;
    }

    public void handle(EventRecord event) {
        head.accept(event);
    }
}
