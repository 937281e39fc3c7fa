// Stand-in for Play services tasks (com.google.android.gms:play-services-tasks), served only as an AAR.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Listeners added without an executor are called on the main thread, as Play services does. */
    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    static final Executor IMMEDIATE = Runnable::run;

    private TaskExecutors() {
    }
}
