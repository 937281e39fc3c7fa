// Stand-in for the task of a serial executor (WorkManager's SerialExecutorImpl.Task, served only
// as an AAR), under the name its caller uses: owner is the serial executor (core.TripleHolder) it
// was queued on, whose next task starts once this one has run, even if it threw.
package sink;

import core.TripleHolder;

public abstract class Sink implements Runnable {
    public TripleHolder owner;

    protected abstract void runTask();

    @Override
    public final void run() {
        try {
            runTask();
        } finally {
            synchronized (owner) {
                owner.runNextTask();
            }
        }
    }
}
