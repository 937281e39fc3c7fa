package app.ui.ext;

import android.os.Process;

/**
 * A named thread that runs its task at the given Linux thread priority (the values of
 * android.os.Process), set from inside the thread, where only it can be set.
 */
public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(this.priority);
        super.run();
    }
}
