// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.task;

import android.util.Log;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Runs named work on its executor; a failure is logged, never thrown at the caller. */
public class Task<TResult> {
    private final Executor executor;
    private final java.util.List<OnSuccessListener<TResult>> successListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    Task(Executor executor) {
        this.executor = executor;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        successListeners.add(listener);
        return this;
    }

    public void execute(String logTag, Callable<? extends TResult> callable) {
        executor.execute(() -> {
            try {
                TResult result = callable.call();
                for (OnSuccessListener<TResult> listener : successListeners) {
                    listener.onSuccess(result);
                }
            } catch (Exception e) {
                Log.v("CleverTap", logTag + " task failed", e);
            }
        });
    }
}
