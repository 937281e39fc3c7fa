package app.core2;

import java.util.Queue;

/**
 * A named queue of analytics work. A queue whose next is another queue hands its work on to it;
 * the last one (next is a TerminalNode) keeps the work in its own queue and runs it in order.
 */
public class WorkQueue {
    public final String name;
    public final boolean startImmediately;
    public Object queue;
    public Object next;
    private long sequence;
    private boolean draining;

    public WorkQueue() {
        this(null, false);
    }

    public WorkQueue(String name, boolean startImmediately) {
        this.name = name;
        this.startImmediately = startImmediately;
    }

    public void post(Runnable work) {
        if (next instanceof WorkQueue) {
            ((WorkQueue) next).post(work);
            return;
        }
        if (!(queue instanceof Queue)) {
            work.run();
            return;
        }
        synchronized (this) {
            ((Queue<Object>) queue).add(new comparators.IndexedWork(sequence++, work));
            // A post from within the running work is queued and run by the drain already going.
            if (draining) {
                return;
            }
            draining = true;
        }
        try {
            while (true) {
                comparators.IndexedWork item;
                synchronized (this) {
                    item = (comparators.IndexedWork) ((Queue<Object>) queue).poll();
                    if (item == null) {
                        draining = false;
                        return;
                    }
                }
                item.work.run();
            }
        } catch (RuntimeException e) {
            synchronized (this) {
                draining = false;
            }
            throw e;
        }
    }
}
