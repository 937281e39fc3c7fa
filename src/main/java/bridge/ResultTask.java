package bridge;

import app.core2.ServiceHolder;
import tasks.TaskCallback;
import tasks.TaskResult;

/**
 * Runs on the main thread for a relaying holder (kind 9: its primary is the listener, its
 * secondary the finished task): the listener gets the task's result.
 */
public final class ResultTask implements Runnable {
    public final ServiceHolder holder;
    public final int kind;

    public ResultTask(ServiceHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((TaskCallback) holder.primary).onResult((TaskResult) holder.secondary);
    }
}
