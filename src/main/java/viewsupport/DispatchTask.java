package viewsupport;

import app.core2.ServiceHolder;
import tasks.TaskCallback;

/**
 * Runs on the main thread for a relaying holder (kind 10): the holder's listener, its primary,
 * gets the failure.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final ServiceHolder holder;
    public final Exception failure;
    public final boolean fromCache;

    public DispatchTask(int kind, ServiceHolder holder, Exception failure, boolean fromCache) {
        this.kind = kind;
        this.holder = holder;
        this.failure = failure;
        this.fromCache = fromCache;
    }

    @Override
    public void run() {
        ((TaskCallback) holder.primary).onFailure(failure);
    }
}
