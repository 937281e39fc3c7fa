// Stand-in for Play services tasks (com.google.android.gms:play-services-tasks), served only as an AAR.
package com.google.android.gms.tasks;

import android.os.Looper;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forCanceled() {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.trySetCanceled();
        return source.getTask();
    }

    /**
     * Unlike Play services, a null executor or callable is not rejected up front: a null callable
     * fails inside the task instead. Only an Exception completes the task; an Error or other
     * Throwable from call leaves it pending, where the library wraps it in a RuntimeException.
     */
    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Blocks until the task completes; like Play services, refuses the main thread. */
    public static <TResult> TResult await(Task<TResult> task) throws ExecutionException, InterruptedException {
        checkNotMainThread();
        task.await();
        return resultOf(task);
    }

    public static <TResult> TResult await(Task<TResult> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        checkNotMainThread();
        if (!task.await(unit.toMillis(timeout))) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return resultOf(task);
    }

    private static <TResult> TResult resultOf(Task<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    private static void checkNotMainThread() {
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
    }
}
