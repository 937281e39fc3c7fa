package app.core2;

/**
 * Routes the SDK's results to its listeners; it is started by the manager's dispatcher through
 * its start task.
 */
public final class EventRouter extends ListenerRegistry {
    public TaskWrapper startTask;
    public Dispatcher dispatcher;
}
