// Stand-in for androidx.work.impl.model.WorkSpec (AndroidX ships it only as an AAR from Google's
// repository): the stored record of one piece of work. state is WorkInfo.State by its value (1
// ENQUEUED to 6 CANCELLED, as the work database's converters number them).
package androidx.work.impl.model;

public final class WorkSpec {
    public final String id;
    /** The class name of the worker that runs this work. */
    public String workerClassName;
    public int state = 1;
    public int runAttemptCount;
    public int generation;
    public long intervalDuration;

    public WorkSpec(String id) {
        this.id = id;
    }

    /** Periodic work is the work that repeats after an interval. */
    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }
}
