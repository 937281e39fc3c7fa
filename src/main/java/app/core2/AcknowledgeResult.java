package app.core2;

/**
 * The router's kick-off task, queued once every listener is attached.
 */
public final class AcknowledgeResult extends ErrorEvent {
    public final EventRouter router;

    public AcknowledgeResult(EventRouter router) {
        this.router = router;
    }

    @Override
    public final void run() {
        // No file shows what the router does on kick-off; its start task runs on the dispatcher.
    }
}
