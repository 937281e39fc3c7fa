// Stand-in for Play services tasks (com.google.android.gms:play-services-tasks), served only as an AAR.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public TaskCompletionSource() {
    }

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        // Here and in setException, the library throws DuplicateTaskCompletionException, an
        // IllegalStateException subclass; this throws plain IllegalStateException.
        if (!task.complete(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    public void setException(Exception e) {
        if (!task.complete(null, e, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e, false);
    }

    boolean trySetCanceled() {
        return task.complete(null, null, true);
    }

    void completeFrom(Task<TResult> done) {
        if (done.isCanceled()) {
            trySetCanceled();
        } else if (done.getException() != null) {
            trySetException(done.getException());
        } else {
            trySetResult(done.getResult());
        }
    }
}
