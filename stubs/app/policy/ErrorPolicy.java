// Stand-in for Glide's GlideExecutor.DefaultThreadFactory (com.bumptech.glide.load.engine.executor,
// served only as an AAR), under the name its caller uses: the thread factory of Glide's executors,
// whose threads may be barred from the network and hand what their tasks throw to a strategy. The
// threads' body stands in the caller.
package app.policy;

public final class ErrorPolicy {
    /** Glide's UncaughtThrowableStrategy: what a task's throwable is handed to. */
    public interface ErrorSink {
        void onError(Throwable throwable);
    }

    /** Whether a network call on the thread ends the process (the disk cache threads' rule). */
    public final boolean strictNetwork;
    public final ErrorSink errorSink;

    public ErrorPolicy(boolean strictNetwork, ErrorSink errorSink) {
        this.strictNetwork = strictNetwork;
        this.errorSink = errorSink;
    }
}
