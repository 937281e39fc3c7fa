// Stand-in for androidx.concurrent:concurrent-futures (served only from Google's repository): a
// future completed by whoever holds it.
package androidx.concurrent.futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Unlike the library's final ResolvableFuture, this is a plain Future with a public constructor:
 * it does not implement ListenableFuture and has no addListener or setFuture.
 */
public class ResolvableFuture<V> implements Future<V> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile boolean completed;
    private volatile boolean cancelled;
    private volatile V value;
    private volatile Throwable failure;

    public static <V> ResolvableFuture<V> create() {
        return new ResolvableFuture<>();
    }

    // Only the first completion counts; later ones answer false.
    private synchronized boolean complete(V newValue, Throwable newFailure, boolean cancel) {
        if (completed) {
            return false;
        }
        value = newValue;
        failure = newFailure;
        cancelled = cancel;
        completed = true;
        done.countDown();
        return true;
    }

    public boolean set(V newValue) {
        return complete(newValue, null, false);
    }

    public boolean setException(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException();
        }
        return complete(null, throwable, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, null, true);
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public boolean isDone() {
        return completed;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        done.await();
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!done.await(timeout, unit)) {
            throw new TimeoutException();
        }
        return result();
    }

    private V result() throws ExecutionException {
        if (cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
