// Stand-in for a library executor that knows its own worker thread (served only as an AAR, its
// task wrapper merged into the caller), under the name its caller uses: each task records the id of
// the thread it runs on before it runs.
package app.executors;

public final class ThreadTracker {
    /** The id of the thread the last task ran on; -1 before the first. */
    public volatile long threadId = -1;
}
