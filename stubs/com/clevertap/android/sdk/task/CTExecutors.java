// Stand-in for the CleverTap SDK (com.clevertap.android:clevertap-android-sdk), served only as an AAR.
package com.clevertap.android.sdk.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One account's background executor, which runs its work in order on one thread. */
public class CTExecutors {
    private final ExecutorService ioExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CleverTap-IO");
        thread.setDaemon(true);
        return thread;
    });

    public <TResult> Task<TResult> ioTask() {
        return new Task<>(ioExecutor);
    }

    /** Work off the main thread whose result nobody waits for on the main thread. */
    public <TResult> Task<TResult> ioTaskNonUi() {
        return new Task<>(ioExecutor);
    }

    public <TResult> Task<TResult> postAsyncSafelyTask() {
        return new Task<>(ioExecutor);
    }
}
