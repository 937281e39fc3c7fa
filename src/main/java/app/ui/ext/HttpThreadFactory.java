/*
 * Creates threads in one of two ways chosen by kind: kind 0 hands each runnable to PriorityThread
 * with the stored name and priority, while kind 1 prepares a "HttpRequestManager" thread group at
 * minimum priority and builds each thread inside it.
 */
package app.ui.ext;

import java.util.concurrent.ThreadFactory;

public final class HttpThreadFactory implements ThreadFactory {
    public final int kind;
    public Object group;
    public int priority;

    public HttpThreadFactory(int i19) {
        this.kind = i19;
        switch (i19) {
            case 1:
                this.group = new ThreadGroup("HttpRequestManager");
                this.priority = 1;
                return;
            default:
                return;
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.kind) {
            case 0:
                return new PriorityThread(runnable, (String) this.group, this.priority);
            default:
                ThreadGroup threadGroup = (ThreadGroup) this.group;
                Thread thread = new Thread(threadGroup, runnable);
                // Names each thread after its group and id, e.g. "HttpRequestManager:42" for
                // thread id 42.
                thread.setName(threadGroup.getName() + ":" + thread.getId());
                thread.setPriority(this.priority);
                return thread;
        }
    }
}
