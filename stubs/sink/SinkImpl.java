// Stand-in for the task of a serial executor (WorkManager's SerialExecutorImpl.Task, served only
// as an AAR), under the name its caller uses: it runs the command it wraps, then hands over.
package sink;

public final class SinkImpl extends Sink {
    private final Object command;

    public SinkImpl(Object command) {
        this.command = command;
    }

    @Override
    protected void runTask() {
        ((Runnable) command).run();
    }
}
