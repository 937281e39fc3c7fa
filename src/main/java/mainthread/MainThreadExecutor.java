package mainthread;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs work on the main thread, through the main-thread handler of the task executor that owns it
 * (kind 1: the owner's secondary).
 */
public final class MainThreadExecutor implements Executor {
    public final app.core2.ServiceHolder owner;
    public final int kind;

    public MainThreadExecutor(app.core2.ServiceHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        ((Handler) owner.secondary).post(command);
    }
}
