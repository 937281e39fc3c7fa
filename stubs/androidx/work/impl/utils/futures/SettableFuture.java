// Stand-in for AndroidX WorkManager's settable future (androidx.work.impl.utils.futures.SettableFuture);
// WorkManager comes only as an AAR.
package androidx.work.impl.utils.futures;

import app.futures.FutureAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed once from outside: with a value, with an exception, or with another future's
 * outcome; later sets are ignored. As in the library, value is null while pending, a FutureAdapter
 * once cancelled, a Failure once failed, and the result otherwise (NULL for a null result).
 */
public final class SettableFuture implements Future<Object> {
    private static final Object NULL = new Object();

    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    private static final class Failure {
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public boolean set(Object value) {
        return complete(value == null ? NULL : value);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    /** Takes the other future's outcome once it has one, unless this one is settled first. */
    public boolean setFuture(SettableFuture future) {
        if (value != null) {
            return false;
        }
        future.addListener(() -> {
            Object other = future.value;
            if (other instanceof FutureAdapter) {
                cancel(false);
            } else {
                complete(other);
            }
        }, Runnable::run);
        return true;
    }

    /** The same for the stand-ins' worker futures (CompletableFuture stands for ListenableFuture). */
    public boolean setFuture(CompletableFuture<?> future) {
        if (value != null) {
            return false;
        }
        future.whenComplete((result, failure) -> {
            if (future.isCancelled()) {
                cancel(false);
            } else if (failure != null) {
                setException(failure.getCause() != null ? failure.getCause() : failure);
            } else {
                set(result);
            }
        });
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new FutureAdapter(mayInterruptIfRunning));
    }

    private boolean complete(Object outcome) {
        List<Runnable> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = outcome;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    /** Runs the listener on the executor once the future is settled, at once if it already is. */
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public boolean isCancelled() {
        return value instanceof FutureAdapter;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        Object outcome = value;
        if (outcome instanceof FutureAdapter) {
            throw new CancellationException("Task was cancelled.");
        }
        if (outcome instanceof Failure) {
            throw new ExecutionException(((Failure) outcome).exception);
        }
        return outcome == NULL ? null : outcome;
    }
}
