// Stand-in for androidx.concurrent:concurrent-futures (served only from Google's repository): turns a
// callback-style operation into a future that the operation's completer resolves.
package androidx.concurrent.futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Unlike the library, this class has no getFuture, so nothing here calls a Resolver or links a
 * Completer to its SafeFuture, and callers set completer.future themselves.
 */
public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {}

    public interface Resolver<T> {
        // The returned object tags the future in its description; null keeps the resolver's class.
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    public static final class Completer<T> {
        public Object tag;
        public SafeFuture<T> future;
        // Completed when the future is cancelled, so the operation can stop its work.
        public ResolvableFuture<Void> cancellationFuture = ResolvableFuture.create();

        public Completer() {}

        public boolean set(T value) {
            SafeFuture<T> target = future;
            return target != null && target.delegate.set(value);
        }

        public boolean setException(Throwable throwable) {
            SafeFuture<T> target = future;
            return target != null && target.delegate.setException(throwable);
        }

        /**
         * This goes through SafeFuture.cancel, so it also completes cancellationFuture, whereas
         * the library's completer cancels its future without firing its own cancellation
         * listeners.
         */
        public boolean setCancelled() {
            SafeFuture<T> target = future;
            return target != null && target.cancel(true);
        }
    }

    /**
     * This implements only Future, not ListenableFuture as in the library, so no listeners can be
     * added; it also holds its completer by a strong reference where the library holds a weak one.
     */
    public static final class SafeFuture<T> implements Future<T> {
        public final Completer<T> completer;
        public final ResolvableFuture<T> delegate = new ResolvableFuture<>();

        public SafeFuture(Completer<T> completer) {
            this.completer = completer;
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            boolean cancelled = delegate.cancel(mayInterruptIfRunning);
            if (cancelled && completer != null && completer.cancellationFuture != null) {
                completer.cancellationFuture.set(null);
            }
            return cancelled;
        }

        @Override
        public boolean isCancelled() {
            return delegate.isCancelled();
        }

        @Override
        public boolean isDone() {
            return delegate.isDone();
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            return delegate.get();
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.get(timeout, unit);
        }

        @Override
        public String toString() {
            return "SafeFuture@" + Integer.toHexString(hashCode()) + "[tag=[" + (completer == null ? null : completer.tag) + "]]";
        }
    }
}
