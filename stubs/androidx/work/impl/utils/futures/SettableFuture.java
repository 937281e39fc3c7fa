// Stand-in for AndroidX WorkManager's settable future (androidx.work.impl.utils.futures.SettableFuture);
// WorkManager comes only as an AAR.
package androidx.work.impl.utils.futures;

/** A future completed once from outside: with a value or with an exception; later sets are ignored. */
public final class SettableFuture {
    private boolean done;
    private Object value;
    private Throwable exception;
    private boolean cancelled;

    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    public synchronized boolean setException(Throwable throwable) {
        if (done) {
            return false;
        }
        this.exception = throwable;
        done = true;
        return true;
    }

    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (done) {
            return false;
        }
        cancelled = true;
        done = true;
        return true;
    }

    public synchronized boolean isDone() {
        return done;
    }
}
